package models;

/** Glide's model load request (the model and the requested size) as the merged code names it; used only by library-copy cases. */
public final class LoadRequest {
    public final Object model;
    public final int width;
    public final int height;

    public LoadRequest(Object model, int width, int height) {
        this.model = model;
        this.width = width;
        this.height = height;
    }
}
