/*
 * Bundles unrelated helpers behind one class whose int kind picks the behavior. zza returns a flag
 * value chosen by kind, and then turns a failed Task into one that fails with AuthErrorException.
 * Static helpers compute tab indicator bounds and build a view-model holder. Each shared static
 * instance fixes one kind from 12 to 29, so callers pick a flag source by picking an instance.
 * Instances share no mutable state, and kind is final.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahq;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.internal.measurement.zzaif;
import com.google.android.gms.internal.measurement.zzair;
import com.google.android.gms.internal.measurement.zzaja;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class MultiTypeProvider implements MessageConsumer, Continuation, ValueSource, FlagValueSupplier {
    public static MultiTypeProvider instance = null;
    public static final MultiTypeProvider booleanProvider = new MultiTypeProvider(12);
    public static final MultiTypeProvider listProvider = new MultiTypeProvider(13);
    public static final MultiTypeProvider intProvider = new MultiTypeProvider(14);
    public static final MultiTypeProvider listProvider15 = new MultiTypeProvider(15);
    public static final MultiTypeProvider intProvider16 = new MultiTypeProvider(16);
    public static final MultiTypeProvider listProvider17 = new MultiTypeProvider(17);
    public static final MultiTypeProvider listProvider18 = new MultiTypeProvider(18);
    public static final MultiTypeProvider listProvider19 = new MultiTypeProvider(19);
    public static final MultiTypeProvider listProvider20 = new MultiTypeProvider(20);
    public static final MultiTypeProvider listProvider21 = new MultiTypeProvider(21);
    public static final MultiTypeProvider intProvider22 = new MultiTypeProvider(22);
    public static final MultiTypeProvider listProvider23 = new MultiTypeProvider(23);
    public static final MultiTypeProvider listProvider24 = new MultiTypeProvider(24);
    public static final MultiTypeProvider intProvider25 = new MultiTypeProvider(25);
    public static final MultiTypeProvider listProvider26 = new MultiTypeProvider(26);
    public static final MultiTypeProvider listProvider27 = new MultiTypeProvider(27);
    public static final MultiTypeProvider listProvider28 = new MultiTypeProvider(28);
    public static final MultiTypeProvider listProvider29 = new MultiTypeProvider(29);
    /**
     * Selects the zza branch; the View constructor sets 3, which zza handles in its default
     * branch.
     */
    public final int kind;

    /**
     * Sets kind 3 and builds a view helper tagged 21: a TaggedRef with its target set on API 30
     * and above, and a TaggedHolder below that.
     */
    public MultiTypeProvider(View view) {
        this.kind = 3;
        if (Build.VERSION.SDK_INT >= 30) {
            new TaggedRef(view, 21).target = view;
        } else {
            new TaggedHolder(view, 21);
        }
    }

    public MultiTypeProvider(int i) {
        this.kind = i;
    }

    /**
     * For a non-full-width indicator on a TabItemView, the box is centered on the tab and sized to
     * its content, widened to at least 24dp. Otherwise the box is the view's own bounds, and a
     * null view gives an empty RectF.
     */
    public static RectF computeTabBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.tabIndicatorFullWidth && (view instanceof TabItemView)) {
            TabItemView tabView = (TabItemView) view;
            int i = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int i2 = (int) ViewUnits.dpToPx(tabView.getContext(), 24);
            if (i < i2) {
                i = i2;
            }
            int left = tabView.getLeft();
            int i3 = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int i4 = (tabView.getBottom() + top) / 2;
            // Halving uses integer division, so odd sizes lose a pixel. Example: a tab spanning x
            // 100 to 300 and y 0 to 48, with content 40 by 20 px and 24dp equal to 72 px, gets
            // width 72 and center (200, 24). That gives left 164, right 236, top 14 and bottom 34.
            int i5 = i / 2;
            int i6 = i4 - contentHeight / 2;
            int i7 = contentHeight / 2 + i4;
            return new RectF(i3 - i5, i6, i5 + i3, i7);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Uses the owner's own default creation extras when it provides them, and the empty extras
     * otherwise. The getClass calls throw NullPointerException on a null factory or null extras
     * before the holder is built.
     */
    public static DynamicHolder createViewModel(ViewModelStoreHolder viewModelStoreOwner, ViewModelFactory factory) {
        ViewModelExtras creationExtras;
        if (viewModelStoreOwner instanceof DefaultExtrasProvider) {
            creationExtras = ((DefaultExtrasProvider) viewModelStoreOwner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = EmptyViewModelExtras.INSTANCE;
        }
        factory.getClass();
        creationExtras.getClass();
        return new DynamicHolder(viewModelStoreOwner.getViewModelStore(), factory, creationExtras);
    }

    public void logMessage(String str) {
    }

    /**
     * Moves only the drawable's horizontal edges. Left and right come from Interpolation.lerp with
     * fraction f between the bounds of view and view2, while top and bottom keep the drawable's
     * current bounds.
     */
    public void applyIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabBounds = computeTabBounds(tabLayout, view);
        RectF tabBounds2 = computeTabBounds(tabLayout, view2);
        drawable.setBounds(Interpolation.lerp(f, (int) tabBounds.left, (int) tabBounds2.left), drawable.getBounds().top, Interpolation.lerp(f, (int) tabBounds.right, (int) tabBounds2.right), drawable.getBounds().bottom);
    }

    @Override
    public Object then(Task task) {
        String messageGetMessage;
        if (task.isSuccessful()) {
            return Tasks.forResult(null);
        }
        Exception exception = task.getException();
        if (exception != null) {
            messageGetMessage = exception.getMessage();
        } else {
            messageGetMessage = "";
        }
        return Tasks.forException(new AuthErrorException("INTERNAL_ERROR", zzac.zzb(messageGetMessage)));
    }

    @Override
    public Object zza() {
        switch (this.kind) {
            case 12:
                boolean flagValue = zzahq.zza();
                return new Boolean(flagValue);
            case 13:
                List list2 = FlagRegistry.flags;
                return zzahe.zzc();
            case 14:
                List list3 = FlagRegistry.flags;
                return Integer.valueOf((int) zzags.zzt());
            case 15:
                List list4 = FlagRegistry.flags;
                return zzags.zzV();
            case 16:
                List list5 = FlagRegistry.flags;
                return Integer.valueOf((int) zzags.zzR());
            case 17:
                List list6 = FlagRegistry.flags;
                return zzags.zzf();
            case 18:
                List list7 = FlagRegistry.flags;
                return zzags.zzB();
            case 19:
                List list8 = FlagRegistry.flags;
                return zzags.zzav();
            case 20:
                List list9 = FlagRegistry.flags;
                return zzags.zzI();
            case 21:
                List list10 = FlagRegistry.flags;
                return zzaic.zzb();
            case 22:
                List list11 = FlagRegistry.flags;
                return Integer.valueOf((int) zzags.zzd());
            case 23:
                List list12 = FlagRegistry.flags;
                return zzags.zzae();
            case 24:
                List list13 = FlagRegistry.flags;
                return zzags.zzm();
            case 25:
                List list14 = FlagRegistry.flags;
                return Integer.valueOf((int) zzags.zzy());
            case 26:
                List list15 = FlagRegistry.flags;
                return zzags.zzk();
            case 27:
                List list16 = FlagRegistry.flags;
                return zzaja.zzb();
            case 28:
                List list17 = FlagRegistry.flags;
                return zzair.zzb();
            default:
                List list18 = FlagRegistry.flags;
                return zzaif.zzf();
        }
    }
}
