package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts of the screens: kind 1 asks for one runtime permission (the
 * result is whether it was granted), kind 2 starts the given Intent (the sign-in flow; the result
 * is the ActivityResult).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
   public final int kind;

   public ResultContract(int kind) {
      this.kind = kind;
   }

   @Override
   public Intent createIntent(Context context, Object input) {
      if (kind == 1) {
         return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
      }
      return new ActivityResultContracts.StartActivityForResult().createIntent(context, (Intent) input);
   }

   @Override
   public Object parseResult(int resultCode, Intent intent) {
      if (kind == 1) {
         return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
      }
      return new ActivityResultContracts.StartActivityForResult().parseResult(resultCode, intent);
   }
}
