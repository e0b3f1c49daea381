package mb;

/** Material's ExtendedFloatingActionButton.Size as the merged code names it; used only by library-copy cases. */
public interface k_2 {
    int getWidth();

    int getHeight();
}
