package app.result;

import app.logging.ResultState;

/**
 * Result in progress
 * 結果が出るプロセスが実行中であることを表す Result。
 */
public final class ResultInProgress extends ResultState {
    @Override
    public final String toString() {
        // Fixed label. This state carries no data, so every instance prints the same text.
        return "IN_PROGRESS";
    }
}
