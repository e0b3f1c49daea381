package ui;

/**
 * Holder for a value for each of the four corners
 *
 */
public final class Corners {
	/**
	 * The four values are fixed at construction and never change after it.
	 */
	public final float mTopLeft;
	public final float mTopRight;
	public final float mBottomLeft;
	public final float mBottomRight;


	/**
	 * Constructor
	 *
	 * @param topLeft     Top left corner value
	 * @param topRight    Top right corner value
	 * @param bottomLeft  Bottom left corner value
	 * @param bottomRight Bottom right corner value
	 */
	@SuppressWarnings("WeakerAccess")
	public Corners(float topLeft, float topRight, float bottomLeft, float bottomRight) {
		mTopLeft = topLeft;
		mTopRight = topRight;
		mBottomLeft = bottomLeft;
		mBottomRight = bottomRight;
	}


	//region Equals / hashCode / toString
	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof Corners)) return false;

		Corners corners = (Corners) o;

		// Float.compare instead of == makes NaN equal to NaN and tells 0.0f apart from -0.0f. This
		// matches Float.hashCode, so equal objects always hash alike.
		if (Float.compare(mTopLeft, corners.mTopLeft) != 0) return false;
		if (Float.compare(mTopRight, corners.mTopRight) != 0) return false;
		if (Float.compare(mBottomLeft, corners.mBottomLeft) != 0) return false;
		return Float.compare(mBottomRight, corners.mBottomRight) == 0;
	}

	@Override
	public int hashCode() {
		int result = Float.hashCode(mTopLeft);
		// Multiplying by 31 before each field makes the hash depend on corner order, so swapped
		// values usually give a different hash.
		result = 31 * result + Float.hashCode(mTopRight);
		result = 31 * result + Float.hashCode(mBottomLeft);
		result = 31 * result + Float.hashCode(mBottomRight);
		return result;
	}

	@Override
	public String toString() {
		return "Corners(topLeft=" + mTopLeft + ", topRight=" + mTopRight + ", bottomLeft=" + mBottomLeft + ", bottomRight=" + mBottomRight + ')';
	}
	//endregion
}
