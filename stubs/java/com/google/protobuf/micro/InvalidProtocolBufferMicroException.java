// Stand-in for the protobuf "javamicro" runtime (com.google.protobuf.micro, not served): a parse failure.
package com.google.protobuf.micro;

import java.io.IOException;

public class InvalidProtocolBufferMicroException extends IOException {
    public InvalidProtocolBufferMicroException(String description) {
        super(description);
    }
}
