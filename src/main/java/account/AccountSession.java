package account;

/** The signed-in account's session; hash identifies it to the admin pages. */
public class AccountSession {
    private String hash;

    public AccountSession(String hash) {
        this.hash = hash;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
