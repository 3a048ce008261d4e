// Stand-in for the Baidu navigation SDK's message FirstParkingSpace (not served): keeps its bytes (see RawMessage).
package com.baidu.entity.pb;

public final class FirstParkingSpace extends RawMessage {
}
