package speeddial;

/** Setup state: the widget is set up; the screen returns its id and closes. */
public final class CommonUtils extends SetupState {
    public static final CommonUtils INSTANCE = new CommonUtils();

    private CommonUtils() {
    }

    @Override
    public String toString() {
        return "Done";
    }
}
