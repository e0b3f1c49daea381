/*
 * Maps one w_2 to another w_2 for a target width and height, and is also an e_2.
 */
package imagecodec;

import imagecodec.e_2;

import t5.w_2;

public interface
ResourceTransformation extends e_2 {
    w_2
    transform(com.bumptech.glide.f_2 context, w_2 resource, int width, int height);
}
