/*
 * Result state that marks success; it carries no data, only its label.
 */
package app.result;

import app.logging.ResultState;

/**
 * Result success
 * 結果が出るプロセスが成功したことを表す Result。
 */
public final class ResultSuccess extends ResultState {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
