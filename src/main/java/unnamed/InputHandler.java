package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * One class for several holders, told apart by the constructor used: the route graph of a
 * database and day type (route finding in Graph), the lazily read navigation arguments of a
 * fragment (kind 6), a deep-link request of uri, action and MIME type (kind 7), and the map a
 * map view's input goes to.
 */
public final class InputHandler {
   public Object runtimes;
   public Object repository;
   public Object mode;
   public Object map;
   public Object settings;
   public Object pendingLongPress;
   public final int kind;
   public final Uri uri;
   public final String action;
   public final String mimeType;
   private final NavArgsLazy navArgs;

   public InputHandler(Object repository, String mode) {
      this.repository = repository;
      this.mode = mode;
      this.runtimes = new ArrayList();
      this.kind = 0;
      this.uri = null;
      this.action = null;
      this.mimeType = null;
      this.navArgs = null;
   }

   public InputHandler(int kind, KClass argsClass, Function0<Bundle> argumentProducer) {
      this.kind = kind;
      this.navArgs = new NavArgsLazy(argsClass, argumentProducer);
      this.uri = null;
      this.action = null;
      this.mimeType = null;
   }

   public InputHandler(Uri uri, String action, String mimeType, int kind) {
      this.kind = kind;
      this.uri = uri;
      this.action = action;
      this.mimeType = mimeType;
      this.navArgs = null;
   }

   public ArrayList buildEdges(String from, String to, boolean minTransfer) {
      return Graph.buildEdges(this, from, to, minTransfer);
   }

   public ArrayList findPath(ArrayList edges, String from, String via, String to) {
      return Graph.findPath(edges, from, via, to);
   }

   public List getRuntimes(String from, String to, boolean minTransfer) {
      return Graph.getRuntimes(this, from, to, minTransfer);
   }

   /**
    * The arguments of kind 6, read once from the producer's Bundle through the class's fromBundle.
    */
   public Object getValue() {
      return navArgs.getValue();
   }

   public Uri getUri() {
      return uri;
   }

   public String getAction() {
      return action;
   }

   public String getMimeType() {
      return mimeType;
   }

   /**
    * The encoder role of this merged class: nothing that is built encodes through it.
    */
   public void encode(Object value, OutputStream output) throws IOException {
   }
}
