/*
 * Builds tables that turn EngineState and EngineAction ordinals into small case numbers for switch
 * statements. Each store is wrapped in its own NoSuchFieldError guard.
 */
package engine;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$engine$EngineState;

    static {
        // Sized by the enum's constant count. Ordinal 0 maps to 4 and ordinals 1 to 3 map to
        // themselves. Any further ordinal keeps the default 0, which matches no case.
        int[] stateMap = new int[EngineState.values().length];
        try {
            stateMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EngineState state = EngineState.STOPPED;
            stateMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EngineState state = EngineState.STOPPED;
            stateMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            EngineState state = EngineState.STOPPED;
            stateMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$engine$EngineState = stateMap;
        // Same scheme for EngineAction: ordinal 1 maps to 1, 0 to 2, 2 to 3 and 3 to 4.
        int[] commandMap = new int[EngineAction.values().length];
        try {
            commandMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EngineAction command = EngineAction.STOP;
            commandMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EngineAction command = EngineAction.STOP;
            commandMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            EngineAction command = EngineAction.STOP;
            commandMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
