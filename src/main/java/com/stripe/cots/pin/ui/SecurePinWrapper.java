/*
 * Collects a PIN through a native method and returns its bytes, first turning the caller's
 * arguments into the primitive values that method takes. Both public entry points pack their
 * arguments into an Object array and go through dispatch, whose two selector values are summed to
 * choose a path. A sum of 1 runs collectPin; any other sum runs applyOptions, which swaps flagged
 * arguments for defaults and then calls dispatch again with a sum of 1. collectPin resolves
 * no-argument methods on the mode and layout objects by reflection, caches each Method in
 * ClassLookup.methodCache under a fixed int key, and passes their results to getPin. Two static
 * counters are shared by all calls and rewritten along each path.
 */
package com.stripe.cots.pin.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.runtime.ClassLookup;
import com.stripe.cots.pin.LoggableFromNative;
import com.stripe.cots.pin.SecurePinException;
import com.stripe.cots.pin.ZKeyBoxException;
import com.whitecryption.securepin.SecurePinAssets;

import java.lang.reflect.Method;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Wraps the native SecurePIN entry and enables the SecurePIN assets for the application context.
 */
public final class SecurePinWrapper extends LoggableFromNative {

    // Counters advanced along every path; some parities end the call with a NullPointerException.
    private static int primaryCounter = 0;
    /**
     * Starts at 1, so the first applyOptions call sets primaryCounter to (1 + 29) % 128 = 30;
     * every update is taken mod 128 from a non-negative value, so both counters stay in 0..127.
     */
    private static int secondaryCounter = 1;

    /**
     * Kept for the wrapper's lifetime; applyOptions reads it through the wrapper argument for the
     * 0x10 and 0x100 defaults.
     */
    private final Context context;

    public SecurePinWrapper(final Context cnxt) {
        context = cnxt;
        // Assets are enabled with the application context rather than the one passed in; a null
        // cnxt fails here with a NullPointerException.
        SecurePinAssets.enable(context.getApplicationContext());
    }

    /**
     * Selector sum 1 reads the layout values and calls the native entry; any other sum applies the
     * option flags first.
     */
    public static Object dispatch(Object[] args, int selectorBase, int selectorOffset, int timeoutMillis) {
        // Every Throwable, checked or not, is rethrown unchanged through sneakyThrow, so
        // SecurePinException and ZKeyBoxException from getPin reach callers of the public methods
        // as their declared checked types.
        try {
            // For example, requestPin passes -75506507 and 75506508, which sum to 1, so it goes
            // straight to collectPin; requestPinWithOptions passes 1542922094 and -1542922094,
            // which sum to 0, so it takes the default branch.
            switch (selectorBase + selectorOffset) {
                case 1:
                    return collectPin(args);
                default:
                    return applyOptions(args);
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this
            // branch ends.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Expects the eleven entries in the fixed order built by requestPin or applyOptions. A wrong
     * type at any index fails with ClassCastException, and a null at index 3, 8 or 9 fails on
     * unboxing; both surface through dispatch.
     */
    private static Object collectPin(Object[] args) throws Throwable {
        SecurePinWrapper wrapper = (SecurePinWrapper) args[0];
        String firstText = (String) args[1];
        String secondText = (String) args[2];
        boolean enabled = (Boolean) args[3];
        byte[] payload = (byte[]) args[4];
        Object mode = args[5];
        String thirdText = (String) args[6];
        String fourthText = (String) args[7];
        int timeoutMillis = ((Number) args[8]).intValue();
        int contextValue = ((Number) args[9]).intValue();
        Object layout = args[10];
        primaryCounter = (secondaryCounter + 0x53) % 128;

        int modeCode;
        int firstDimension;
        int secondDimension;
        try {
            // Each lookup here follows one pattern: read the cache by a fixed key, and only on a
            // miss load the class, find the method by name and store it. Later calls therefore
            // skip loadClass and getMethod.
            Object modeCodeMethod = ClassLookup.methodCache.get(-1014507694);
            if (modeCodeMethod == null) {
                char classKey = (char) (MotionEvent.axisFromString("") + 20838);
                int classOffset = 16726 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                Method method = ((Class<?>) ClassLookup.loadClass(classKey, classOffset,
                        48 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("Billing", (Class<?>[]) null);
                ClassLookup.methodCache.put(-1014507694, method);
                modeCodeMethod = method;
            }
            // The mode object's method must return an Integer; the unboxed value becomes the first
            // argument to getPin.
            modeCode = (Integer) ((Method) modeCodeMethod).invoke(mode, (Object[]) null);

            Object firstDimensionMethod = ClassLookup.methodCache.get(1356115323);
            if (firstDimensionMethod == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                firstDimensionMethod = ((Class<?>) ClassLookup.loadClass((char) (complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1),
                        16616 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1),
                        30 - View.MeasureSpec.getMode(0))).getMethod("Billing", (Class<?>[]) null);
                ClassLookup.methodCache.put(1356115323, firstDimensionMethod);
            }
            // firstDimension and secondDimension are both read from layout and fill the int array
            // given to getPin, in that order.
            firstDimension = (Integer) ((Method) firstDimensionMethod).invoke(layout, (Object[]) null);

            Object secondDimensionMethod = ClassLookup.methodCache.get(-1940644362);
            if (secondDimensionMethod == null) {
                secondDimensionMethod = ((Class<?>) ClassLookup.loadClass((char) (TextUtils.indexOf("", '0') + 1),
                        16616 - TextUtils.getTrimmedLength(""),
                        29 - ExpandableListView.getPackedPositionChild(0L))).getMethod("As", (Class<?>[]) null);
                ClassLookup.methodCache.put(-1940644362, secondDimensionMethod);
            }
            secondDimension = (Integer) ((Method) secondDimensionMethod).invoke(layout, (Object[]) null);
        } catch (Throwable t) {
            // Method.invoke reports a failure inside the target as a wrapping exception, so unwrap
            // rethrows the wrapped cause instead.
            throw unwrap(t);
        }

        float firstFactor;
        float secondFactor;
        try {
            Object firstFactorMethod = ClassLookup.methodCache.get(-1051122646);
            if (firstFactorMethod == null) {
                firstFactorMethod = ((Class<?>) ClassLookup.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                        16616 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        30 - TextUtils.getOffsetAfter("", 0))).getMethod("Connect", (Class<?>[]) null);
                ClassLookup.methodCache.put(-1051122646, firstFactorMethod);
            }
            // The two floats read from layout fill the float array passed to getPin, with
            // firstFactor at index 0.
            firstFactor = (Float) ((Method) firstFactorMethod).invoke(layout, (Object[]) null);

            Object secondFactorMethod = ClassLookup.methodCache.get(1776820270);
            if (secondFactorMethod == null) {
                char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                secondFactorMethod = ((Class<?>) ClassLookup.loadClass(classKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16616,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 30)).getMethod("Build", (Class<?>[]) null);
                ClassLookup.methodCache.put(1776820270, secondFactorMethod);
            }
            secondFactor = (Float) ((Method) secondFactorMethod).invoke(layout, (Object[]) null);
        } catch (Throwable t) {
            throw unwrap(t);
        }

        // getPin takes its arguments in a different order from requestPin: fourthText comes right
        // after modeCode and ahead of firstText, and timeoutMillis follows thirdText. Adding or
        // moving an argument means checking both orders.
        Object pin = wrapper.getPin(modeCode, fourthText, firstText, secondText, thirdText, timeoutMillis, enabled,
                payload, contextValue, new int[]{firstDimension, secondDimension},
                new float[]{firstFactor, secondFactor});
        secondaryCounter = (primaryCounter + 0x7b) % 128;
        return pin;
    }

    /**
     * Replaces the arguments selected by the bits of {@code flags} with their defaults before the
     * native call.
     */
    private static Object applyOptions(Object[] args) throws Throwable {
        // Reads the same eleven slots as collectPin plus the int flags at index 11; each flag bit
        // tested below replaces one local before they are repacked.
        SecurePinWrapper wrapper = (SecurePinWrapper) args[0];
        String firstText = (String) args[1];
        String secondText = (String) args[2];
        boolean enabled = (Boolean) args[3];
        byte[] payload = (byte[]) args[4];
        Object mode = args[5];
        String thirdText = (String) args[6];
        String fourthText = (String) args[7];
        int timeoutMillis = ((Number) args[8]).intValue();
        int contextValue = ((Number) args[9]).intValue();
        Object layout = args[10];
        int flags = ((Number) args[11]).intValue();
        primaryCounter = (secondaryCounter + 29) % 128;

        // Default mode derived from the context
        if ((flags & 0x10) != 0) {
            secondaryCounter = (primaryCounter + 0x57) % 128;
            try {
                Object method = ClassLookup.methodCache.get(-1868980745);
                if (method == null) {
                    method = ((Class<?>) ClassLookup.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                    + 38819), 16690 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            Color.blue(0) + 36)).getMethod("Billing", Context.class);
                    ClassLookup.methodCache.put(-1868980745, method);
                }
                // The null receiver means a static method; it maps the wrapper's context to a new
                // mode object, which then reaches collectPin and, if bit 0x200 is also set, the
                // layout default.
                mode = ((Method) method).invoke(null, wrapper.context);
            } catch (Throwable t) {
                throw unwrap(t);
            }
            secondaryCounter = (primaryCounter + 0x75) % 128;
        }

        // Bit 0x20 (32) clears thirdText to an empty string, whatever the caller passed.
        if ((flags & 0x20) != 0) {
            primaryCounter = (secondaryCounter + 0x57) % 128;
            secondaryCounter = (primaryCounter + 0x19) % 128;
            thirdText = "";
        }

        // Bit 0x40 (64) clears fourthText in the same way.
        if ((flags & 0x40) != 0) {
            primaryCounter = (secondaryCounter + 0x4f) % 128;
            if (primaryCounter % 2 != 0) {
                throw null;
            }
            primaryCounter = (secondaryCounter + 0x65) % 128;
            fourthText = "";
        }

        // Default timeout of five minutes
        if ((flags & 0x80) != 0) {
            primaryCounter = (secondaryCounter + 0x69) % 128;
            // Five minutes converted through kotlin.time gives 5 × 60 × 1000 = 300000
            // milliseconds, well inside int range, so the cast to int loses nothing.
            timeoutMillis = (int) Duration.getInWholeMilliseconds_impl(DurationKt.toDuration(5,
                    DurationUnit.MINUTES));
            primaryCounter = (secondaryCounter + 7) % 128;
        }

        // Default value read from the context
        if ((flags & 0x100) != 0) {
            secondaryCounter = (primaryCounter + 0x63) % 128;
            if (secondaryCounter % 2 != 0) {
                try {
                    Object method = ClassLookup.methodCache.get(-1611533276);
                    if (method == null) {
                        method = ((Class<?>) ClassLookup.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 38819),
                                16690 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                35 - android.os.Process.getGidForName("")))
                                .getMethod("Build", Context.class);
                        ClassLookup.methodCache.put(-1611533276, method);
                    }
                    // contextValue is replaced by the Integer that the static method returns for
                    // the wrapper's context.
                    contextValue = (Integer) ((Method) method).invoke(null, wrapper.context);
                } catch (Throwable t) {
                    throw unwrap(t);
                }
            } else {
                try {
                    Object method = ClassLookup.methodCache.get(-1611533276);
                    if (method == null) {
                        method = ((Class<?>) ClassLookup.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 38820),
                                16690 - KeyEvent.keyCodeFromString(""),
                                Gravity.getAbsoluteGravity(0, 0) + 36))
                                .getMethod("Build", Context.class);
                        ClassLookup.methodCache.put(-1611533276, method);
                    }
                    ((Integer) ((Method) method).invoke(null, wrapper.context)).intValue();
                } catch (Throwable t) {
                    throw unwrap(t);
                }
                throw null;
            }
        }

        // Default layout derived from the mode
        if ((flags & 0x200) != 0) {
            primaryCounter = (secondaryCounter + 0x33) % 128;
            // The receiver for the layout method is a static field of a loaded class; getField
            // finds only public fields, and get(null) requires a static one. This lookup is not
            // cached and sits outside the try below, so it repeats on each call with bit 0x200,
            // and its failures reach dispatch without going through unwrap.
            Object layoutFactory = ((Class<?>) ClassLookup.loadClass((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16616,
                    KeyEvent.getDeadChar(0, 0) + 30)).getField("Build").get(null);
            try {
                Object method = ClassLookup.methodCache.get(-368327538);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char factoryKey = (char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 30577);
                    int factoryOffset = 16646 - (android.os.Process.myPid() >> 22);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class<?> factoryClass = (Class<?>) ClassLookup.loadClass(factoryKey, factoryOffset,
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43);
                    char modeKey = (char) (20837 - ExpandableListView.getPackedPositionGroup(0L));
                    int modeOffset = TextUtils.getTrimmedLength("") + 16726;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class<?> modeClass = (Class<?>) ClassLookup.loadClass(modeKey, modeOffset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47);
                    // getMethod matches parameter types exactly, so the class loaded as modeClass
                    // must be the declared parameter type of Build.
                    method = factoryClass.getMethod("Build", modeClass);
                    ClassLookup.methodCache.put(-368327538, method);
                }
                // The layout is built from mode as it stands at this point. When bits 0x10 and
                // 0x200 are both set, the layout follows the context-derived mode rather than the
                // caller's, and moving this block above the mode default would change that.
                layout = ((Method) method).invoke(layoutFactory, mode);
            } catch (Throwable t) {
                throw unwrap(t);
            }
            secondaryCounter = (primaryCounter + 0x27) % 128;
        }

        // The flags are left out and the selectors below sum to 1, so this second dispatch always
        // runs collectPin and never returns to applyOptions.
        Object[] pinArgs = new Object[11];
        pinArgs[0] = wrapper;
        pinArgs[1] = firstText;
        pinArgs[2] = secondText;
        pinArgs[3] = enabled;
        pinArgs[4] = payload;
        pinArgs[5] = mode;
        pinArgs[6] = thirdText;
        pinArgs[7] = fourthText;
        pinArgs[8] = timeoutMillis;
        pinArgs[9] = contextValue;
        pinArgs[10] = layout;
        // The cast holds because collectPin returns the result of getPin, which is declared as
        // byte[].
        byte[] pin = (byte[]) dispatch(pinArgs, -75506507, 75506508, timeoutMillis);
        primaryCounter = (secondaryCounter + 0xd) % 128;
        if (primaryCounter % 2 != 0) {
            throw null;
        }
        return pin;
    }

    /**
     * Static entry that applies defaults first; flags picks which arguments are replaced. For
     * example, 0x30 (0x10 | 0x20) replaces mode and clears thirdText, and the rest are used as
     * given.
     */
    public static byte[] requestPinWithOptions(SecurePinWrapper wrapper, String firstText, String secondText,
            boolean enabled, byte[] payload, Enum mode, String thirdText, String fourthText, int timeoutMillis,
            int contextValue, Object layout, int flags, Object extra) throws SecurePinException,
            ZKeyBoxException {
        return (byte[]) dispatch(new Object[]{wrapper, firstText, secondText, enabled, payload, mode, thirdText,
                fourthText, timeoutMillis, contextValue, layout, flags, extra}, 1542922094, -1542922094, timeoutMillis);
    }

    /**
     * Instance entry with no defaults: every argument reaches getPin as passed, and mode and
     * layout are read only through their cached no-argument methods.
     */
    public final byte[] requestPin(String firstText, String secondText, boolean enabled, byte[] payload, Enum mode,
            String thirdText, String fourthText, int timeoutMillis, int contextValue, Object layout)
            throws SecurePinException, ZKeyBoxException {
        return (byte[]) dispatch(new Object[]{this, firstText, secondText, enabled, payload, mode, thirdText,
                fourthText, timeoutMillis, contextValue, layout}, -75506507, 75506508, timeoutMillis);
    }

    /**
     * Native method; layoutDimensions holds two ints and layoutFactors two floats, both built in
     * collectPin from the layout object.
     */
    private final native byte[] getPin(final int modeCode,
                                       final String fourthText,
                                       final String firstText,
                                       final String secondText,
                                       final String thirdText,
                                       final int timeoutMillis,
                                       final boolean enabled,
                                       final byte[] payload,
                                       final int contextValue,
                                       final int[] layoutDimensions,
                                       final float[] layoutFactors) throws SecurePinException, ZKeyBoxException;

    // Reflection failures are reported by their cause when there is one.
    private static Throwable unwrap(Throwable thrown) {
        // Only one level is removed: a cause that has its own cause is returned as it is, and a
        // throwable with no cause, such as a failed cast, is returned itself.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked exception leaves without a throws clause
     * at the call site; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
