// Stand-in for the Baidu navigation SDK's message DestItems (not served): keeps its bytes (see RawMessage).
package com.baidu.entity.pb;

public final class DestItems extends RawMessage {
}
