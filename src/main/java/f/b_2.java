package f;

import contract.StartActivityForResultContract;

/**
 * The contract that starts an activity from an intent and gives back its result code and data.
 */
public class b_2 extends StartActivityForResultContract {
}
