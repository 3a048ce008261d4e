/*
 * Converts between integer codes and enum constants for three closed sets of values. Each enum
 * stores its code in a final field set by its constructor and returns it from getNumber. forNumber
 * turns a code back into a constant, and both valueOf and each enum's value map delegate to it.
 * Unknown codes give null rather than UNRECOGNIZED, so every caller of these lookups must handle
 * null. The enums share no state, and each map is a stateless singleton created when its enum
 * class loads.
 */
package app.apkinfo;

import app.proto.lite.internal.EnumValue;
import app.proto.lite.internal.EnumValueMap;

// Holds the enums LandingType, TriggerStyle and InteractionType, each mapping numbers to constants.
public final class AppInfoProto {

    public enum LandingType
            implements EnumValue {
        /**
         * These codes must stay in step with the forNumber cases and the _VALUE constants below,
         * so changing one code means changing all three places.
         */
        LandingType_default(0),
        LandingType_web_view(1),
        LandingType_web_view_302(2),
        /**
         * UNRECOGNIZED reports -1 from getNumber, but no forNumber branch returns it, so
         * forNumber(-1) gives null.
         */
        UNRECOGNIZED(-1);

        /**
         * These are compile-time int constants, so unlike the enum constants they can be used
         * directly as case labels in a switch on an int.
         */
        public static final int LandingType_default_VALUE = 0;
        public static final int LandingType_web_view_302_VALUE = 2;
        public static final int LandingType_web_view_VALUE = 1;
        private final int value;

        LandingType(int value) {
            this.value = value;
        }

        /**
         * An unmatched code such as 5 or -1 reaches the default branch and yields null.
         */
        public static LandingType forNumber(int value) {
            switch (value) {
                case 0:
                    return LandingType_default;
                case 1:
                    return LandingType_web_view;
                case 2:
                    return LandingType_web_view_302;
                default:
                    return null;
            }
        }

        /**
         * Exposes the shared map so code that works only through EnumValueMap can decode this
         * enum.
         */
        public static EnumValueMap<LandingType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static LandingType valueOf(int value) {
            // Gives the same result as forNumber, null included; it sits beside the enum's
            // built-in valueOf(String) as an int overload.
            return forNumber(value);
        }

        @Override // EnumValue
        public final int getNumber() {
            return value;
        }

        /**
         * This static field is set after the constants exist, and the anonymous map holds no state
         * of its own.
         */
        private static final EnumValueMap<LandingType> internalValueMap =
            new EnumValueMap<LandingType>() {
                @Override
                public LandingType findValueByNumber(int value) {
                    return LandingType.forNumber(value);
                }
            };
    }

    public enum TriggerStyle
            implements EnumValue {
        TriggerStyle_default(0),
        TriggerStyle_shake(1),
        TriggerStyle_hot_area(2),
        TriggerStyle_hot_area_and_shake(3),
        UNRECOGNIZED(-1);

        public static final int TriggerStyle_default_VALUE = 0;
        public static final int TriggerStyle_hot_area_VALUE = 2;
        public static final int TriggerStyle_hot_area_and_shake_VALUE = 3;
        public static final int TriggerStyle_shake_VALUE = 1;
        private final int value;

        TriggerStyle(int value) {
            this.value = value;
        }

        /**
         * The if chain gives the same result as a switch. For example, 3 fails the first three
         * tests, is not rejected by the value != 3 test, and returns
         * TriggerStyle_hot_area_and_shake. 4 returns null.
         */
        public static TriggerStyle forNumber(int value) {
            if (value == 0) {
                return TriggerStyle_default;
            }
            if (value == 1) {
                return TriggerStyle_shake;
            }
            if (value == 2) {
                return TriggerStyle_hot_area;
            }
            if (value != 3) {
                return null;
            }
            return TriggerStyle_hot_area_and_shake;
        }

        public static EnumValueMap<TriggerStyle> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static TriggerStyle valueOf(int value) {
            return forNumber(value);
        }

        @Override // EnumValue
        public final int getNumber() {
            return value;
        }

        /**
         * Like LandingType's map, this map does no lookup of its own and forwards every code to
         * forNumber.
         */
        private static final EnumValueMap<TriggerStyle> internalValueMap =
            new EnumValueMap<TriggerStyle>() {
                @Override
                public TriggerStyle findValueByNumber(int value) {
                    return TriggerStyle.forNumber(value);
                }
            };
    }

    public enum InteractionType
            implements EnumValue {
        InteractionType_unknown(0),
        InteractionType_appDownload(1),
        InteractionType_deeplink(2),
        InteractionType_landing_url(3),
        InteractionType_mini_program(4),
        UNRECOGNIZED(-1);

        public static final int InteractionType_appDownload_VALUE = 1;
        public static final int InteractionType_deeplink_VALUE = 2;
        public static final int InteractionType_landing_url_VALUE = 3;
        public static final int InteractionType_mini_program_VALUE = 4;
        public static final int InteractionType_unknown_VALUE = 0;
        private final int value;

        InteractionType(int value) {
            this.value = value;
        }

        /**
         * Codes 0 through 4 map to constants in order. Any other code, including UNRECOGNIZED's
         * -1, returns null.
         */
        public static InteractionType forNumber(int value) {
            if (value == 0) {
                return InteractionType_unknown;
            }
            if (value == 1) {
                return InteractionType_appDownload;
            }
            if (value == 2) {
                return InteractionType_deeplink;
            }
            if (value == 3) {
                return InteractionType_landing_url;
            }
            if (value != 4) {
                return null;
            }
            return InteractionType_mini_program;
        }

        public static EnumValueMap<InteractionType> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static InteractionType valueOf(int value) {
            return forNumber(value);
        }

        @Override // EnumValue
        public final int getNumber() {
            return value;
        }

        private static final EnumValueMap<InteractionType> internalValueMap =
            new EnumValueMap<InteractionType>() {
                @Override
                public InteractionType findValueByNumber(int value) {
                    // Any code outside 0 to 4 makes this lookup return null as well.
                    return InteractionType.forNumber(value);
                }
            };
    }

}
