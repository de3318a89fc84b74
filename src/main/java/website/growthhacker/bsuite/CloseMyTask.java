package website.growthhacker.bsuite;

/**
 * The close screen that the employee's own task rows start; it does what TaskClose does.
 */
public class CloseMyTask extends TaskClose {
}
