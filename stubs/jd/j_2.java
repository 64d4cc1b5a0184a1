// Stand-in for Fabric's device identity manager: holds the installation id it is given; lets the app's code run here.
package jd;

public class j_2 {
    public String installationId;
}
