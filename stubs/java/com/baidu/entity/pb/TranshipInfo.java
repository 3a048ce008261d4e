// Stand-in for the Baidu navigation SDK's message TranshipInfo (not served): keeps its bytes (see RawMessage).
package com.baidu.entity.pb;

public final class TranshipInfo extends RawMessage {
}
