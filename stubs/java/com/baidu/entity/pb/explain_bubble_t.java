// Stand-in for the Baidu navigation SDK's message explain_bubble_t (not served): keeps its bytes (see RawMessage).
package com.baidu.entity.pb;

public final class explain_bubble_t extends RawMessage {
}
