/*
 * Bundles many unrelated callbacks into one class. Each constructor stores a kind code and a
 * target object, and most methods cast target to the one type they need, so a holder has to be
 * used through the interface that matches how it was built. The largest part is a
 * regular-expression compiler: for most kinds the int constructor prepares an InstructionBuffer,
 * compileNode walks a RegexpNode tree recursively, newInstructionSlot appends instructions, and
 * fragments are chained by patching their open exits. Other parts batch document-type updates into
 * SQL, clear restored preferences, queue crash handling, bridge Tasks to coroutines and route ad
 * events.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzgzl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kakao.adfit.ads.AdListener;
import com.dormeno.subway.ui.lost.LostCenterActivity;
import com.dormeno.subway.ui.realtime.RealtimeListActivity;
import com.dormeno.subway.view.MetroMapView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public final class DynamicHolder implements AdComponentViewParentApi, MenuPresenter.Callback, TypeProvider, BoundsCallback, AdapterFactory, AdListener, ConnectionListener, OnCompleteListener, Callback, FutureResolver, zzgzl, Continuation {
   public static final EngineOptions defaultOptions = new EngineOptions(0, 0, 0, false, false);
   /**
    * Inclusive low-high pairs 0-9 and 11-1114111, which cover every code point except 10.
    * compileCharClass recognises exactly this array and gives it op 11.
    */
   public static final int[] whitespaceRanges = new int[]{0, 9, 11, 1114111};
   /**
    * One pair spanning 0 to 1114111, the highest Unicode code point. compileCharClass maps it to
    * op 10.
    */
   public static final int[] anyCharRanges = new int[]{0, 1114111};
   public static final Logger3 sharedBuffer = new Logger3(8);
   /**
    * Created lazily by getInstance with kind 0 and a null target.
    */
   public static DynamicHolder instance;
   /**
    * Records which constructor filled target. Of the shown methods, only onAdFailed and onAdLoaded
    * branch on it, and they treat 14 apart from every other value.
    */
   public int kind;
   /**
    * Holds the one object this instance serves. Its type depends on the constructor and kind, and
    * methods cast it without checking.
    */
   public Object target;

   /**
    * Kind 5 keeps the flag in an AtomicBoolean, so it can be read and changed across threads.
    */
   public DynamicHolder(final boolean enabled) {
      this.kind = 5;
      this.target = new AtomicBoolean(enabled);
   }

   public DynamicHolder(final Context context) {
      this.kind = 21;
      // Mode 0 opens the preferences as private to the app, and kind 21 keeps them as target.
      SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
      this.target = preferences;
      File noBackupDir = context.getNoBackupFilesDir();
      File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
      // When the marker already exists, the restore check is skipped entirely.
      if (!marker.exists()) {
         try {
            // a newly created marker means the preferences came back from a backup restore
            if (marker.createNewFile()) {
               boolean empty;
               synchronized (this) {
                  empty = preferences.getAll().isEmpty();
               }
               if (!empty) {
                  Log.i("FirebaseMessaging", "App restored, clearing state");
                  synchronized (this) {
                     // commit writes synchronously, so the cleared state is on disk before the
                     // constructor returns.
                     preferences.edit().clear().commit();
                  }
               }
            }
         } catch (IOException exception) {
            // Level 3 is Log.DEBUG. A failure to create the marker is only logged, and the
            // preferences are left as they are.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
               StringBuilder message = new StringBuilder();
               message.append("Error creating file in no backup dir: ");
               message.append(exception.getMessage());
               Log.d("FirebaseMessaging", message.toString());
            }
         }
      }

   }

   public DynamicHolder(final EditText text) {
      this.kind = 10;
      this.target = new EditTextHelper(text);
   }

   /**
    * The layout argument is not kept; only mapView becomes target.
    */
   public DynamicHolder(final ConstraintLayout layout, final MetroMapView mapView) {
      this.kind = 11;
      this.target = mapView;
   }

   /**
    * Kinds 12, 19 and 23 get their own target types. Every other kind gets a fresh
    * InstructionBuffer.
    */
   public DynamicHolder(final int kind) {
      this.kind = kind;
      switch (kind) {
      case 12:
         this.target = new CallbackHolder(19);
         return;
      case 19:
         this.target = new ConcurrentHashMap<>();
         return;
      case 23:
         this.target = new ArrayList<>();
         return;
      default:
         InstructionBuffer buffer = new InstructionBuffer(3);
         // Starts with room for 10 instructions, and newInstructionSlot doubles that as needed.
         // captureLimit starts at 2 and only grows in compileGroupStart.
         buffer.instructions = new Instruction[10];
         buffer.size = 0;
         buffer.captureLimit = 2;
         this.target = buffer;
         // Slot 0 is taken up front, so every later fragment starts at index 1 or above. That lets
         // start 0 mean a fragment that matches nothing, as compileNode case 0 and combineNodes
         // use it.
         this.newInstructionSlot(5);
      }
   }

   public DynamicHolder(final Object target, final int kind) {
      this.kind = kind;
      this.target = target;
   }

   public DynamicHolder(final ViewModelStore store, final ViewModelProvider.Factory factory, final CreationExtras extras) {
      this.kind = 2;
      ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
      this.target = provider;
   }

   /**
    * Leaves target null; getInstance uses this constructor with kind 0.
    */
   public DynamicHolder(final int kind, final boolean unused) {
      this.kind = kind;
   }

   /**
    * Reads the store, default factory and default extras from owner, and builds a kind 2 provider
    * from them.
    */
   public DynamicHolder(final ViewModelOwner owner) {
      this(owner.getViewModelStore(), owner.getDefaultViewModelProviderFactory(), owner.getDefaultViewModelCreationExtras());
   }

   public static synchronized DynamicHolder getInstance() {
      if (instance == null) {
         instance = new DynamicHolder(0, false);
      }
      return instance;
   }

   private void emptyAction() {
   }

   private void emptyCallback() {
   }

   /**
    * Appends an op 8 instruction holding the rune ranges, then narrows the op for three common
    * shapes. With flags 0, runes {65} give op 9, runes {0, 1114111} give op 10, and runes {65, 90}
    * stay op 8. The patch has low bit 0, the same form compileLookaround uses when arg is filled
    * and out is left open.
    */
   public CompiledFragment compileCharClass(final int flags, final int[] runes) {
      CompiledFragment fragment = this.newInstructionSlot(8);
      InstructionBuffer buffer = (InstructionBuffer) this.target;
      int index = fragment.start;
      Instruction instruction = ((Instruction[]) buffer.instructions)[index];
      instruction.runes = runes;
      // case folding only matters for a single rune that has another case
      int foldFlag;
      // For example, flags 1 and runes {r}, where foldCase(r) differs from r, give arg 1 and keep
      // op 8 rather than op 9.
      if ((flags & 1) != 0 && runes.length == 1 && CursorUtil.foldCase(runes[0]) != runes[0]) {
         foldFlag = 1;
      } else {
         foldFlag = 0;
      }

      instruction.arg = foldFlag;
      fragment.patch = index << 1;
      // && binds tighter than ||, so this reads as (no fold and one rune) or (a pair whose two
      // ends are equal). foldFlag can only be 1 for one-rune input, so a pair like {7, 7} always
      // becomes op 9.
      if ((foldFlag & 1) == 0 && runes.length == 1 || runes.length == 2 && runes[0] == runes[1]) {
         instruction.op = 9;
      } else if (runes.length == 2 && runes[0] == 0 && runes[1] == 1114111) {
         instruction.op = 10;
      } else if (runes.length == 4 && runes[0] == 0 && runes[1] == 9 && runes[2] == 11 && runes[3] == 1114111) {
         instruction.op = 11;
      }

      return fragment;
   }

   /**
    * Appends an op 7 instruction with its out side open. compileNode uses it for empty literals,
    * concatenations and alternations, so these still get a non-zero start.
    */
   public CompiledFragment compileEmpty() {
      CompiledFragment fragment = this.newInstructionSlot(7);
      fragment.patch = fragment.start << 1;
      return fragment;
   }

   /**
    * Appends an op 3 instruction whose arg is a capture slot, and raises captureLimit to cover
    * that slot. For example, compileNode case 12 with cap 3 passes 6 and 7, which leaves
    * captureLimit at least 8.
    */
   public CompiledFragment compileGroupStart(final int arg) {
      CompiledFragment fragment = this.newInstructionSlot(3);
      int index = fragment.start;
      fragment.patch = index << 1;
      InstructionBuffer buffer = (InstructionBuffer) this.target;
      ((Instruction[]) buffer.instructions)[index].arg = arg;
      if (buffer.captureLimit < arg + 1) {
         buffer.captureLimit = arg + 1;
      }

      return fragment;
   }

   /**
    * Builds a loop from one op 1 branch whose filled side jumps to sub.start. When nonGreedy is
    * true, the jump goes in arg and out stays open (patch low bit 0). Otherwise out is filled and
    * arg stays open (low bit 1). The result starts at the branch, so the body may run zero times.
    */
   public CompiledFragment compileLookaround(final CompiledFragment sub, final boolean nonGreedy) {
      CompiledFragment fragment = this.newInstructionSlot(1);
      InstructionBuffer buffer = (InstructionBuffer) this.target;
      int index = fragment.start;
      Instruction instruction = ((Instruction[]) buffer.instructions)[index];
      if (nonGreedy) {
         instruction.arg = sub.start;
         fragment.patch = index << 1;
      } else {
         instruction.out = sub.start;
         fragment.patch = index << 1 | 1;
      }

      // Every open exit of sub now points back at the branch, and that is what makes the body
      // repeatable.
      buffer.patch(sub.patch, index);
      return fragment;
   }

   /**
    * Turns one RegexpNode into a fragment chosen by its op ordinal, recursing into subs. A
    * fragment with start 0 matches nothing: combineNodes propagates it, and alternation drops it.
    */
   public CompiledFragment compileNode(final RegexpNode node) {
      InstructionBuffer buffer = (InstructionBuffer) this.target;
      CompiledFragment result;
      switch (EnumSupport.ordinal(node.op)) {
      case 0:
         // Start 0 refers to the reserved slot, and patch 0 to no open exits.
         result = new CompiledFragment(0, 0, 1);
         break;
      case 1:
         result = this.compileEmpty();
         break;
      case 2:
         if (node.runes.length == 0) {
            result = this.compileEmpty();
         } else {
            result = null;
            int[] runes = node.runes;
            int length = runes.length;

            // one single-rune class per literal rune, joined in order
            for (int i = 0; i < length; ++i) {
               // With flags 0, runes {104, 105} compile to two op 9 instructions, and the first
               // one's exit is patched to the second's start.
               CompiledFragment single = this.compileCharClass(node.flags, new int[]{runes[i]});
               if (result == null) {
                  result = single;
               } else {
                  result = this.combineNodes(result, single);
               }
            }
         }
         break;
      case 3:
         result = this.compileCharClass(node.flags, node.runes);
         break;
      case 4:
         result = this.compileCharClass(0, whitespaceRanges);
         break;
      case 5:
         result = this.compileCharClass(0, anyCharRanges);
         break;
      case 6:
         result = this.compileRepeatNode(1);
         break;
      case 7:
         result = this.compileRepeatNode(2);
         break;
      case 8:
         result = this.compileRepeatNode(4);
         break;
      case 9:
         result = this.compileRepeatNode(8);
         break;
      case 10:
         result = this.compileRepeatNode(16);
         break;
      case 11:
         result = this.compileRepeatNode(32);
         break;
      case 12:
         // Capture slots come in pairs, 2*cap and 2*cap+1, so cap 1 uses slots 2 and 3.
         CompiledFragment open = this.compileGroupStart(node.cap << 1);
         CompiledFragment body = this.compileNode(node.subs[0]);
         CompiledFragment close = this.compileGroupStart(node.cap << 1 | 1);
         result = this.combineNodes(this.combineNodes(open, body), close);
         break;
      case 13:
         // The body is compiled first so its instructions precede the branch. The result starts at
         // the branch, so zero repetitions are allowed.
         result = this.compileLookaround(this.compileNode(node.subs[0]), (node.flags & 32) != 0);
         break;
      case 14:
         CompiledFragment repeated = this.compileNode(node.subs[0]);
         CompiledFragment loop = this.compileLookaround(repeated, (node.flags & 32) != 0);
         // The result starts at the body instead of the branch, so the body runs at least once
         // before the loop branch can leave. The branch's unfilled side is the open exit.
         result = new CompiledFragment(repeated.start, loop.patch, 1);
         break;
      case 15:
         CompiledFragment optional = this.compileNode(node.subs[0]);
         boolean nonGreedy = (node.flags & 32) != 0;

         // Builds a branch whose filled side enters the body and whose unfilled side skips it.
         CompiledFragment quest = this.newInstructionSlot(1);
         int questIndex = quest.start;
         Instruction questInstruction = ((Instruction[]) buffer.instructions)[questIndex];
         if (nonGreedy) {
            questInstruction.arg = optional.start;
            quest.patch = questIndex << 1;
         } else {
            questInstruction.out = optional.start;
            quest.patch = questIndex << 1 | 1;
         }

         // Both ways out, skipping the body or finishing it, must reach whatever follows, so the
         // two patch lists are joined.
         quest.patch = buffer.appendPatch(quest.patch, optional.patch);
         result = quest;
         break;
      case 17:
         // In a concatenation, one child with start 0 makes the whole result start 0, because
         // combineNodes keeps returning the no-match fragment.
         if (node.subs.length == 0) {
            result = this.compileEmpty();
         } else {
            result = null;
            RegexpNode[] children = node.subs;
            int length = children.length;

            for (int i = 0; i < length; ++i) {
               CompiledFragment next = this.compileNode(children[i]);
               if (result == null) {
                  result = next;
               } else {
                  result = this.combineNodes(result, next);
               }
            }
         }
         break;
      case 18:
         // In an alternation, a child with start 0 is dropped, and a previous result with start 0
         // is replaced by the next child.
         if (node.subs.length == 0) {
            result = this.compileEmpty();
         } else {
            result = null;
            RegexpNode[] children = node.subs;
            int length = children.length;

            for (int i = 0; i < length; ++i) {
               CompiledFragment next = this.compileNode(children[i]);
               if (result == null || result.start == 0) {
                  result = next;
               } else if (next.start != 0) {
                  // branch instruction choosing between the previous alternatives and the next one
                  CompiledFragment alternative = this.newInstructionSlot(1);
                  int altIndex = alternative.start;
                  Instruction altInstruction = ((Instruction[]) buffer.instructions)[altIndex];
                  altInstruction.out = result.start;
                  altInstruction.arg = next.start;
                  // Branches nest as the children arrive, so a|b|c yields branch(branch(a, b), c)
                  // with the open exits of all three joined.
                  alternative.patch = buffer.appendPatch(result.patch, next.patch);
                  result = alternative;
               }
            }
         }
         break;
      default:
         Preconditions.failState("regexp: unhandled case in compile");
         result = null;
      }

      return result;
   }

   /**
    * Appends an op 4 instruction carrying one flag bit. compileNode passes 1, 2, 4, 8, 16 or 32,
    * depending on the node op.
    */
   public CompiledFragment compileRepeatNode(final int arg) {
      CompiledFragment fragment = this.newInstructionSlot(4);
      InstructionBuffer buffer = (InstructionBuffer) this.target;
      int index = fragment.start;
      ((Instruction[]) buffer.instructions)[index].arg = arg;
      fragment.patch = index << 1;
      return fragment;
   }

   /**
    * Chains second after first by pointing every open exit of first at second.start. If either
    * start is 0, the result is the no-match fragment, so one failing part fails the whole
    * sequence. For example, first (5, p) and second (9, q) give (5, q).
    */
   public CompiledFragment combineNodes(final CompiledFragment first, final CompiledFragment second) {
      int start = first.start;
      if (start != 0 && second.start != 0) {
         ((InstructionBuffer) this.target).patch(first.patch, second.start);
         return new CompiledFragment(start, second.patch, 1);
      }
      return new CompiledFragment(0, 0, 1);
   }

   /**
    * This and the other ad frame layout methods pass the call and its arguments to the
    * AdComponentFrameLayout in target, through that class's static access methods.
    */
   @Override
   public void addView(final View view, final ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$1101((AdComponentFrameLayout) this.target, view, params);
   }

   @Override
   public void addView(final View view, final int index) {
      AdComponentFrameLayout.access$1001((AdComponentFrameLayout) this.target, view, index);
   }

   @Override
   public void addView(final View view, final int width, final int height) {
      AdComponentFrameLayout.access$1201((AdComponentFrameLayout) this.target, view, width, height);
   }

   @Override
   public void addView(final View view, final int index, final ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$801((AdComponentFrameLayout) this.target, view, index, params);
   }

   @Override
   public void addView(final View view) {
      AdComponentFrameLayout.access$901((AdComponentFrameLayout) this.target, view);
   }

   @Override
   public void bringChildToFront(final View view) {
      AdComponentFrameLayout.access$501((AdComponentFrameLayout) this.target, view);
   }

   /**
    * Wraps the completer in a CompleterFuture, and registers a CallbackHolder around that future
    * as the completer's cancel listener before returning it.
    */
   @Override
   public Object createFuture(final Completer completer) {
      CompleterFuture future = new CompleterFuture(completer);
      completer.addCancelListener(new CallbackHolder(future, 8));
      return future;
   }

   /**
    * Ignores binding; the adapter wraps the CallbackHolder that kind 12 stores as target.
    */
   @Override
   public ResultAdapter createAdapter(final RouteInfoBinding binding) {
      return new HolderAdapter((CallbackHolder) this.target);
   }

   /**
    * Drains the pending map in batches and runs one UPDATE per batch, stopping when a pass finds
    * nothing left.
    */
   public void flushDocumentUpdates(final SqlExecutor executor) {
      while (true) {
         ConcurrentHashMap pending = (ConcurrentHashMap) this.target;
         boolean empty = pending.isEmpty();
         QueryHolder query = null;
         if (!empty) {
            ArrayList args = new ArrayList<>();
            StringBuilder cases = new StringBuilder();
            StringBuilder conditions = new StringBuilder();
            Iterator iterator = ((AbstractMap) pending).keySet().iterator();
            int count = 0;

            // each statement binds at most 900 arguments
            while (iterator.hasNext() && args.size() < 900) {
               DocumentReadKey key = (DocumentReadKey) iterator.next();
               // remove returns null when another thread took the key first, and such keys are
               // skipped without being counted.
               DocumentTypeEntry entry = (DocumentTypeEntry) pending.remove(key);
               if (entry == null) {
                  continue;
               }
               // Each entry adds four arguments, so a batch ends after 225 entries, when args
               // reaches 900.
               ++count;
               args.add(key.path);
               // Indexes are read after each add, so they are the 1-based numbers the ?N
               // placeholders refer to. For example, the first entry binds ?1 path, ?2 seconds, ?3
               // nanos and ?4 type, and the second starts at ?5.
               int pathIndex = args.size();
               args.add(Integer.valueOf(key.seconds));
               int secondsIndex = args.size();
               args.add(Integer.valueOf(key.nanos));
               int nanosIndex = args.size();
               args.add(Integer.valueOf(entry.type));
               int typeIndex = args.size();
               cases.append(" WHEN path=?");
               cases.append(pathIndex);
               CodeHelpers.appendPair(cases, " AND read_time_seconds=?", secondsIndex, " AND read_time_nanos=?", nanosIndex);
               cases.append(" THEN ?");
               cases.append(typeIndex);
               // The conditions are joined with OR, so the WHERE clause selects the same rows the
               // CASE names.
               if (conditions.length() > 0) {
                  conditions.append(" OR");
               }

               CodeHelpers.appendPair(conditions, " (path=?", pathIndex, " AND read_time_seconds=?", secondsIndex);
               conditions.append(" AND read_time_nanos=?");
               conditions.append(nanosIndex);
               conditions.append(')');
            }

            // count stays 0 if every key vanished before removal. query then stays null and the
            // loop ends.
            if (count != 0) {
               String sql = "UPDATE remote_documents SET document_type = CASE" + cases + " ELSE NULL END WHERE" + conditions;
               query = new QueryHolder(26, sql, args.toArray(), false);
            }
         }

         if (query == null) {
            return;
         }

         // Runs this batch, then loops to build the next one from whatever remains.
         executor.execute((String) query.sql, (Object[]) query.args);
      }
   }

   @Override
   public View getChildAtIndex(final int index) {
      return ((ListLayoutManager) this.target).getChildAt(index);
   }

   @Override
   public int getChildCount() {
      return ((ListLayoutManager) this.target).getPaddingTop();
   }

   /**
    * For example, bottom 200, a bottom decor inset of 8 and a bottom margin of 4 give 212.
    */
   @Override
   public int getBottomMargin(final View view) {
      ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
      return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + params.bottomMargin;
   }

   @Override
   public Type getGenericType() {
      return (Type) this.target;
   }

   public String getProviderId() {
      Bundle bundle = (Bundle) this.target;
      // A null bundle gives null without a lookup.
      return bundle == null ? null : bundle.getString("com.google.firebase.auth.KEY_PROVIDER_ID");
   }

   @Override
   public int getScrollRange() {
      ListLayoutManager manager = (ListLayoutManager) this.target;
      // For example, height 800 and bottom padding 16 give 784.
      return manager.height - manager.getPaddingBottom();
   }

   @Override
   public int getTopMargin(final View view) {
      ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
      // Mirrors getBottomMargin: top 100, minus inset 8, minus margin 4 gives 88.
      return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - params.topMargin;
   }

   /**
    * The key is the default-key prefix plus the class's qualified name, so each class gets one
    * instance per store. Local and anonymous classes have no qualified name and are refused.
    */
   public ViewModel getViewModel(final KClass modelClass) {
      ViewModelProvider provider = (ViewModelProvider) this.target;
      String name = modelClass.getQualifiedName();
      if (name != null) {
         return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), JvmClassMappingKt.getJavaClass(modelClass));
      }
      Preconditions.failArgument("Local and anonymous classes can not be ViewModels");
      return null;
   }

   public void handleUncaughtException(final SettingsSource settings, final Thread thread, final Throwable error) {
      CrashHandler handler = (CrashHandler) this.target;
      // The handler's lock is held for the whole call, including the wait, so a second crashing
      // thread waits until the first one's task finishes.
      synchronized (handler) {
         String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         CursorUtil.checkBackgroundThread();
         // Taken before queuing, so the timestamp marks the crash and not the moment the queued
         // task runs.
         long timestamp = System.currentTimeMillis();
         SerialTaskQueue queue = (SerialTaskQueue) handler.backgroundWorker.taskQueue;
         CrashTask crashTask = new CrashTask(handler, timestamp, error, thread, settings);
         Task task;
         // chain onto the queue's last task so crash handling runs in order
         synchronized (queue.lock) {
            task = ((Task) queue.tail).continueWithTask((ExecutorService) queue.executor, new TaggedContinuation(crashTask, 19));
            queue.tail = task;
         }

         try {
            // Blocks until the queued crash task completes. A timeout is reported as a settings
            // timeout, any other exception is only logged, and neither is rethrown.
            TaskAwait.await(task);
         } catch (TimeoutException exception) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception exception) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
         }
      }
   }

   @Override
   public boolean onOpenSubMenu(final MenuBuilder menu) {
      // Returns true even when the window has no callback.
      Window.Callback callback = ((MenuHostDelegate) this.target).window.getCallback();
      if (callback != null) {
         callback.onMenuOpened(108, menu);
      }

      return true;
   }

   /**
    * Appends one instruction with the given op at index size, and returns a fragment starting
    * there with no open exits; callers set patch themselves. For example, with all 10 slots full,
    * the array grows to 20 and the new instruction goes to index 10.
    */
   public CompiledFragment newInstructionSlot(final int op) {
      InstructionBuffer buffer = (InstructionBuffer) this.target;
      int size = buffer.size;
      Instruction[] instructions = (Instruction[]) buffer.instructions;
      // double the instruction array when it is full
      if (size >= instructions.length) {
         buffer.instructions = (Instruction[]) Arrays.copyOf(instructions, instructions.length * 2);
      }

      Instruction[] current = (Instruction[]) buffer.instructions;
      int index = buffer.size;
      Instruction instruction = new Instruction();
      instruction.op = op;
      current[index] = instruction;
      buffer.size = index + 1;
      return new CompiledFragment(index, 0, 1);
   }

   @Override
   public void onAdClicked() {
      int currentKind = this.kind;
   }

   /**
    * Kind 14 serves LostCenterActivity. Any other kind treats target as RealtimeListActivity. An
    * AdFit banner without an ad hands over to the layout's AdMob view, the last try.
    */
   @Override
   public void onAdFailed(final int errorCode) {
      switch (this.kind) {
      case 14: {
         LostCenterActivity activity = (LostCenterActivity) this.target;
         activity.setupNativeAd();
         return;
      }
      default: {
         RealtimeListActivity activity = (RealtimeListActivity) this.target;
         activity.loadTemplateAd();
         return;
      }
      }
   }

   @Override
   public void onAdLoaded() {
      switch (this.kind) {
      case 14: {
         LostCenterActivity activity = (LostCenterActivity) this.target;
         int slot = LostCenterActivity.UNSET;
         activity.getBinding().adPlaceholder.setVisibility(View.GONE);
         return;
      }
      default: {
         RealtimeListActivity activity = (RealtimeListActivity) this.target;
         int slot = RealtimeListActivity.DEFAULT_VIEW_TYPE;
         activity.getBinding().adPlaceholder.setVisibility(View.GONE);
         return;
      }
      }
   }

   @Override
   public void onAttachedToWindow() {
      AdComponentFrameLayout.access$201((AdComponentFrameLayout) this.target);
   }

   /**
    * Bridges a finished Task into a coroutine. An exception resumes with a failure, a cancelled
    * task cancels the continuation, and otherwise the result resumes it. The exception is checked
    * first, so a failed task is never reported as a cancellation.
    */
   @Override
   public void onComplete(Task task) {
      CancellableContinuation continuation = (CancellableContinuation) this.target;
      Exception exception = task.getException();
      if (exception == null) {
         if (task.isCanceled()) {
            continuation.cancel(null);
         } else {
            continuation.resumeWith(task.getResult());
         }
      } else {
         continuation.resumeWith(ResultKt.createFailure(exception));
      }

   }

   @Override
   public void onConnected(final Bundle bundle) {
      ((ConnectionManager) this.target).handleConnected();
   }

   @Override
   public void onConnectionSuspended(final int cause) {
      ((ConnectionManager) this.target).onConnectionSuspended(cause);
   }

   @Override
   public void onDetachedFromWindow() {
      AdComponentFrameLayout.access$301((AdComponentFrameLayout) this.target);
   }

   @Override
   public void onFailure(final Call call, final IOException exception) {
      // Only the failure is logged, with the JSON payload from target included in the message.
      RemoteLog.error("[HTTP] Nelo message failed: %s, exception(%s)", ((JSONObject) this.target).toString(), exception.getMessage());
   }

   @Override
   public void onCloseMenu(final MenuBuilder menu, final boolean allClosing) {
      ((MenuHostDelegate) this.target).closeMenu(menu);
   }

   @Override
   public void onMeasure(final int widthSpec, final int heightSpec) {
      AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.target, widthSpec, heightSpec);
   }

   @Override
   public void onResponse(final Call call, final Response response) {
      // The body is not read; closing the response releases it.
      response.close();
   }

   @Override
   public void onVisibilityChanged(final View view, final int visibility) {
      AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.target, view, visibility);
   }

   @Override
   public void zza(final Throwable error) {
      // Reports the error, logs an sgf event with the current attempt count, and then may retry.
      AdServices.instance.exceptionReporter.zzg(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
      SignalGenerator generator = (SignalGenerator) this.target;
      Pair[] pairs = new Pair[]{new Pair<>("sgf_reason", error.getMessage()), new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get()))};
      SignalLogger.logEvent(generator.reporter, "sgf", pairs);
      int level = AdLog.level;
      AdLog.error("Failed to initialize webview for loading SDKCore. ", error);
      zzbgv retryFlag = zzbhe.zzlg;
      AdFlags flags = AdFlags.instance;
      // retry the webview setup while the flag allows it and attempts remain
      if ((Boolean) flags.flagStore.zzd(retryFlag) && !generator.webViewInitialized.get() && generator.initAttempts.getAndIncrement() < ((Integer) flags.flagStore.zzd(zzbhe.zzlh)).intValue()) {
         // getAndIncrement runs only after the flag and initialized checks pass, so the counter
         // does not move when no retry is possible. For example, with a limit of 3, failures at
         // counts 0, 1 and 2 retry, and the failure at 3 stops.
         generator.initializeWebView();
      }

   }

   @Override
   public void zzb(final Object result) {
      // The webview itself is not used here; success is only logged.
      SignalWebView webView = (SignalWebView) result;
      int level = AdLog.level;
      AdLog.info("Initialized webview successfully for SDKCore.");
      // Success is recorded only when the retry flag is on, and setting webViewInitialized stops
      // zza from retrying again.
      if ((Boolean) AdFlags.instance.flagStore.zzd(zzbhe.zzlg)) {
         SignalGenerator generator = (SignalGenerator) this.target;
         SignalLogger.logEvent(generator.reporter, "sgs", new Pair[]{new Pair<>("se", "query_g"), new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get()))});
         generator.webViewInitialized.set(true);
      }

   }

   @Override
   public void onWindowFocusChanged(final boolean hasFocus) {
      AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.target, hasFocus);
   }

   @Override
   public void setLayoutParams(final ViewGroup.LayoutParams params) {
      AdComponentFrameLayout.access$001((AdComponentFrameLayout) this.target, params);
   }

   @Override
   public void setMeasuredDimension(final int width, final int height) {
      AdComponentFrameLayout.access$401((AdComponentFrameLayout) this.target, width, height);
   }

   /**
    * Direct assignability short-circuits to just toType. Otherwise, each conversion whose source
    * accepts fromType and whose result fits toType adds its result type once, in list order. For
    * example, String to Number with a String-to-Integer conversion gives [Integer].
    */
   public synchronized ArrayList findAssignableTypes(final Class fromType, final Class toType) {
      ArrayList result = new ArrayList<>();
      if (toType.isAssignableFrom(fromType)) {
         result.add(toType);
         return result;
      }

      ArrayList conversions = (ArrayList) this.target;
      int size = conversions.size();
      int i = 0;
      while (i < size) {
         Object item = conversions.get(i);
         ++i;
         TypeConversion conversion = (TypeConversion) item;
         if (conversion.from.isAssignableFrom(fromType) && toType.isAssignableFrom(conversion.to) && !result.contains(conversion.to)) {
            result.add(conversion.to);
         }
      }

      return result;
   }

   @Override
   public Object then(final Task task) {
      RecaptchaCall call = (RecaptchaCall) this.target;
      // On failure, the call goes ahead with the literal token NO_RECAPTCHA. On success, the task
      // result must be a String.
      if (!task.isSuccessful()) {
         Throwable exception = task.getException();
         Checks.checkNotNull(exception);
         Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
         return call.withToken("NO_RECAPTCHA");
      }

      return call.withToken((String) task.getResult());
   }
}
