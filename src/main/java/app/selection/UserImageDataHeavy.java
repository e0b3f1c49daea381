/*
 * An immutable picture-plus-initials value implementing UserImageSource, with equals, hashCode and
 * toString over its four fields. The only constructor takes just the picture and the initials. As
 * a result, statusIcon is always DrawableEntity.Empty.INSTANCE and edgeColor is always 0.
 */
package app.selection;

import app.core2.ValueUtils;
import app.photo.BitmapEntity;
import app.util.ConferenceHashing;

import com.telvafen.sipphone.util.images.DrawableEntity;

public final class UserImageDataHeavy implements UserImageSource {
	public final   BitmapEntity   userPicture;

	public final   String   initials;

	public final   BitmapEntity   statusIcon;

	public final   int   edgeColor;

	@Override
	public  final  boolean   equals(Object other )   {
		if (this==other )	return   true;
		if (!(   other  instanceof   UserImageDataHeavy	))	return   false;
		UserImageDataHeavy   that= (UserImageDataHeavy   )(   other  );
		// The three object fields are compared through le.h_2.a and edgeColor by value; all four
		// must match for equality.
		if (!le.h_2.a(    userPicture, that.userPicture	))	return   false;
		if (!le.h_2.a(    initials , that.initials))	return   false;
		if (!le.h_2.a(    statusIcon , that.statusIcon))	return   false;
		return   edgeColor  ==  that.edgeColor;
	}

	@Override
	public final  String   getInitials   ( )   {
	return   initials;
	}

	@Override
	public final  int   getEdgeColor   ( )   {
	return   edgeColor;
	}

	@Override
	public final  DrawableEntity   getUserPicture   ( )   {
	return   userPicture;
	}

	@Override
	public final    DrawableEntity   getStatusIcon   ( )   {
	return   statusIcon;
	}


	@Override
	public  final  int    hashCode(   )   {
		// Folds the fields in declaration order. Integer.hashCode(edgeColor) is edgeColor itself,
		// so with edgeColor 0 the result is (statusIcon.hashCode() + hashCode2) * 31.
		int     hashCode2      =ConferenceHashing.combine(userPicture.hashCode()*31, 31, initials);
		int     hashCode3      =(statusIcon.hashCode()+hashCode2)*31;
		return   Integer.hashCode(edgeColor)+hashCode3;
	}


	@Override
	public  final  String    toString(   )   {
		String  s="UserImageDataHeavy(userPicture=";
		String s2=", initials=";
		StringBuilder     sb     =new StringBuilder(s).append(userPicture)
		.append(s2).append(initials    )
		.append(", statusIcon=").append(statusIcon      )
		.append(", edgeColor=");
		// ValueUtils finishes the string from the builder, edgeColor and the closing ")".
		return   ValueUtils.appendIntAndString(    sb    , edgeColor, ")");
	}

	public UserImageDataHeavy( BitmapEntity userPicture_, String initials_ ) {
		super();

		// These are the fixed values for the two fields the constructor does not take.
		DrawableEntity.Empty    empty  =DrawableEntity.Empty.INSTANCE;

		le.h_2.e(userPicture_, "userPicture");
		le.h_2.e(initials_, "initials");
		le.h_2.e(empty, "statusIcon");

		userPicture=userPicture_;
		initials=initials_;
		statusIcon=empty;
		edgeColor=0;
}
}
