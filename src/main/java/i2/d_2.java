package i2;

/** Stands in for media3's DrmSessionEventListener; its callbacks all have defaults there, none is called here. */
public interface d_2 {
}
