// Stand-in for the Baidu navigation SDK's message TabPoiInfo (not served): keeps its bytes (see RawMessage).
package com.baidu.entity.pb;

public final class TabPoiInfo extends RawMessage {
}
