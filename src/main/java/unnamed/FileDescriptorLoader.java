/*
 * Opens and closes content descriptors for a Uri through the base loader's ContentResolver. The
 * int kind picks the descriptor type: 0 gives an AssetFileDescriptor, and any other value gives a
 * ParcelFileDescriptor taken from one. getDescriptorClass, closeDescriptor and openDescriptor each
 * switch on kind in the same way, so a loader's three answers always agree.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends DescriptorLoader {
   public final int kind;

   public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean useMediaStore, int kind) {
      super(contentResolver, uri, useMediaStore);
      this.kind = kind;
   }

   @Override
   public final Class getDescriptorClass() {
      // Only kind 0 maps to AssetFileDescriptor; 1, 2 or any other value falls to
      // ParcelFileDescriptor.
      switch (this.kind) {
         case 0:
            return AssetFileDescriptor.class;
         default:
            return ParcelFileDescriptor.class;
      }
   }

   @Override
   public final void closeDescriptor(Object data) throws IOException {
      switch (this.kind) {
         // The cast matches what openDescriptor returns for the same kind, so data must come from
         // this loader.
         case 0:
            ((AssetFileDescriptor)data).close();
            break;
         default:
            ((ParcelFileDescriptor)data).close();
      }
   }

   @Override
   public final Object openDescriptor(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
      int kind = this.kind;
      Object result = null;
      boolean useMediaStore = this.useMediaStore;
      ContentResolver resolver = this.contentResolver;
      switch (kind) {
         case 0: {
            AssetFileDescriptor descriptor;
            // The media-store path needs useMediaStore set, a media-store Uri, API 30 or higher
            // and extension level 17 or higher; if any check fails, the resolver opens the Uri
            // read-only.
            if (useMediaStore && AppHelpers.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= 30 && VersionUtils.getExtensionLevel() >= 17) {
               descriptor = DocumentsHelper.openMediaDescriptor(resolver, uri);
            } else {
               descriptor = resolver.openAssetFileDescriptor(uri, "r");
            }

            if (descriptor != null) {
               result = descriptor;
            } else {
               // On a null descriptor the Uri and message go to ErrorUtils.failWith, and result is
               // still null here.
               ErrorUtils.failWith(uri, "FileDescriptor is null for: ");
            }

            return result;
         }
         default: {
            AssetFileDescriptor descriptor;
            if (useMediaStore && AppHelpers.isMediaStoreUri(uri) && Build.VERSION.SDK_INT >= 30 && VersionUtils.getExtensionLevel() >= 17) {
               descriptor = DocumentsHelper.openMediaDescriptor(resolver, uri);
            } else {
               descriptor = resolver.openAssetFileDescriptor(uri, "r");
            }

            if (descriptor != null) {
               // Even non-zero kinds open an AssetFileDescriptor first and return only its
               // ParcelFileDescriptor.
               result = descriptor.getParcelFileDescriptor();
            } else {
               ErrorUtils.failWith(uri, "FileDescriptor is null for: ");
            }

            return result;
         }
      }
   }
}
