/*
 * Rebuilds UserImageData from a Parcel by reading a picture parcelable, a string, a second
 * parcelable and an int, in that order. The writer must use the same order. newArray returns a
 * typed UserImageData array.
 */
package app.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.widget.UserImageData;

public final class UserImageDataCreator implements Parcelable.Creator {
@Override
public    final   Object   createFromParcel(Parcel    parcel)    {
	le.h_2.e(parcel, "parcel");

	return new UserImageData(  (DrawableEntityLite) parcel.readParcelable(     UserImageData.class.getClassLoader()),          parcel.readString(),  (DrawableEntityLite) parcel.readParcelable(    UserImageData.class.getClassLoader()), parcel.readInt());
}

	@Override
	public  final
	Object[]   newArray(int size)    {
		return new UserImageData[size];
	}

	public  UserImageDataCreator()	{
}
}
