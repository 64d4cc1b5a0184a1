// Stand-in for the lite protobuf message builder (obfuscated name): h() builds the message.
package com.google.protobuf;

public abstract class q_2 {
    public abstract Object h();
}
