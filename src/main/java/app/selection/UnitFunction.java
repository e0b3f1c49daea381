package app.selection;

public final class UnitFunction extends le.i implements ke.a_2 {
	public static final UnitFunction   UNIT  =new UnitFunction(0);

@Override
public  final  Object     invoke(    ){
	// Always returns the same shared unit value.
	return xd.u_2.a;
}


	public UnitFunction( int arity )	{
		super(  arity );
	}


}
