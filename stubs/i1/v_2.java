// Stand-in for an interaction event handed to a status sink; lets the app's code run here.
package i1;

public interface v_2 {
}
