/*
 * Immutable value that pairs a response status code with a wait time in milliseconds. Two
 * responses are equal when both fields match, and toString prints the status by its name.
 */
package app.backend;

import enums.IntEnums;

/**
 * A backend response: its status and how long to wait before the next request.
 */
public final class BackendResponse {
  public final int status;
  public final long nextRequestWaitMillis;

  public BackendResponse(int status, long nextRequestWaitMillis) {
    // Status codes start at 1, so zero is rejected as a missing status, as the exception message
    // says.
    if (status == 0) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendResponse) {
      BackendResponse other = (BackendResponse) o;
      return IntEnums.same(this.status, other.status)
          && nextRequestWaitMillis == other.nextRequestWaitMillis;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The status hash is mixed as (hash ^ 1000003) * 1000003 and then XORed with the wait folded
    // to 32 bits, its high half XOR its low half, which is the same folding Long.hashCode uses.
    int h = (IntEnums.hashOf(status) ^ 1000003) * 1000003;
    long wait = this.nextRequestWaitMillis;
    return (int) (wait ^ wait >>> 32) ^ h;
  }

  @Override
  public final String toString() {
    return "BackendResponse{status=" + LogEnumNames.responseStatusName(status)
        + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
  }
}
