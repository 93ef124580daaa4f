package net.minecraft;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Not a game type: the stand-in game's part of Mixin. No Mixin runtime runs here, so the game's
 * classes that a mixin targets extend the mixin, and call its handler as Mixin would.
 */
final class MixinHandlers {
    private MixinHandlers() {
    }

    /** Calls a cancellable @Inject handler at the head of a method; the caller goes on unless it cancelled. */
    static CallbackInfo callHead(Object target, Class<?> mixin, String handler, String targetMethod, Object... args) {
        CallbackInfo callbackInfo = new CallbackInfo(targetMethod, true);
        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = callbackInfo;
        try {
            Method method = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(handler)).findFirst().orElseThrow();
            method.setAccessible(true);
            method.invoke(target, handlerArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return callbackInfo;
    }
}
