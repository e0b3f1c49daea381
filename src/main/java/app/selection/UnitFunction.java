/*
 * A Kotlin no-argument function that returns Unit; UNIT is the shared instance, built with arity
 * 0.
 */
package app.selection;

public final class UnitFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public static final UnitFunction   UNIT  =new UnitFunction(0);

@Override
public  final  Object     invoke(    ){
	return kotlin.Unit.INSTANCE;
}


	public UnitFunction( int arity )	{
		super(  arity );
	}


}
