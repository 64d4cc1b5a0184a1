/*
 * Lazily produces a value for ye.a_2's no-argument a(), with one kind per selector. The kinds are
 * reflective handles on three InputMethodManager fields, a random int, a private
 * SharedPreferences, the shared le.i_2.a value for selectors 3 to 8, or a j0_2 built on the
 * application. Nine shared instances cover selectors 1 to 9; selector 0 is reached only through
 * the public constructor.
 */
package app.runtime;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import app.di.AppContextHolder;
import notification.AppEventsManager;

import java.lang.reflect.Field;

import z.j0_2;

public final class LazyFactory extends ze.i_2 implements ye.a_2 {
    public static final LazyFactory FACTORY_1 = new LazyFactory(1);
    public static final LazyFactory FACTORY_2 = new LazyFactory(2);
    public static final LazyFactory FACTORY_3 = new LazyFactory(3);
    public static final LazyFactory FACTORY_4 = new LazyFactory(4);
    public static final LazyFactory FACTORY_5 = new LazyFactory(5);
    public static final LazyFactory FACTORY_6 = new LazyFactory(6);
    public static final LazyFactory FACTORY_7 = new LazyFactory(7);
    public static final LazyFactory FACTORY_8 = new LazyFactory(8);
    public static final LazyFactory FACTORY_9 = new LazyFactory(9);
    public final int selector;

    public LazyFactory(int selector) {
        super(0);
        this.selector = selector;
    }

    @Override
    public final Object a() {
        NoOpFieldAccessor noOpFieldAccessor;
        le.i_2 unit = le.i_2.a;
        switch (this.selector) {
            case 0:
                try {
                    // Each field lookup can throw NoSuchFieldException; the first missing field
                    // jumps to the catch, so no partial accessor is returned.
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    // The arguments are passed in the order mH, then mServedView, then
                    // mNextServedView.
                    noOpFieldAccessor = new NoOpFieldAccessor(declaredField3, declaredField, declaredField2);
                    break;
                } catch (NoSuchFieldException e) {
                    noOpFieldAccessor = NoOpFieldAccessor.INSTANCE;
                    break;
                }
            case 1:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647, which is Integer.MAX_VALUE, with no overflow.
                return Integer.valueOf(bf.d_2.w.d().nextInt(2147418112) + 65536);
            case 2:
                // Mode 0 is MODE_PRIVATE.
                return AppContextHolder.INSTANCE.getSharedPreferences("BackgroundMock", 0);
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            default:
                // Selector 9, and any value outside 0 to 8, lands here.
                Application application = AppEventsManager.getApplication();
                return new j0_2(application);
        }
        return noOpFieldAccessor;
    }
}
