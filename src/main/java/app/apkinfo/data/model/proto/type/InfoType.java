package app.apkinfo.data.model.proto.type;

import com.google.protobuf.Internal;

/**
 * Field 3 of AppInfoProto.AppInfo2. Numbers with no constant read as UNRECOGNIZED.
 */
public enum InfoType implements Internal.EnumLite {
    BidType_cpm(0),
    UNRECOGNIZED(-1);

    private final int value;

    InfoType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    public static InfoType forNumber(int value) {
        return value == 0 ? BidType_cpm : null;
    }
}
