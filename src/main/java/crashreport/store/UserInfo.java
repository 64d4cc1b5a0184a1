package crashreport.store;

/**
 * The user a crash report is about; any field may be null.
 */
public final class UserInfo {
    public final String userId;
    public final String userName;
    public final String userEmail;

    public UserInfo(String userId, String userName, String userEmail) {
        this.userId = userId;
        this.userName = userName;
        this.userEmail = userEmail;
    }
}
