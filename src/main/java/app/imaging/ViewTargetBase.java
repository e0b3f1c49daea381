package app.imaging;

/** Android releases the feature rules name, with their API levels. */
public enum ViewTargetBase {
    A12(31),
    A13(33),
    A14(34);

    public final int apiLevel;

    ViewTargetBase(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
