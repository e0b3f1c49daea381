package app.imaging;

/** Android releases the migrations compare the running SDK level with. */
public enum AndroidVersion {
    A13(33),
    A14(34),
    A15(35);

    public final int sdkInt;

    AndroidVersion(int sdkInt) {
        this.sdkInt = sdkInt;
    }
}
