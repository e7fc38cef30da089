/*
 * Wraps a Supplier and chooses behaviour by id. Id 0 returns the supplier's certificate list, or
 * an empty list when it throws SSLPeerUnverifiedException; every other id runs the supplier and
 * returns Unit.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Handshake;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PeerCertificatesLambda implements Supplier {

   public final int id;
   public final Supplier block;


   public PeerCertificatesLambda(int id, Supplier block) {
      this.id = id;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      Supplier block = this.block;
      switch(id) {
      case 0:
         List certificates;
         Handshake.Companion companion = Handshake.Companion;

         try {
            // invoke() declares no checked exception; this keeps the catch below legal
            if(false) {
               throw (SSLPeerUnverifiedException)null;
            }
            certificates = (List)block.invoke();
         } catch (SSLPeerUnverifiedException e) {
            certificates = (List)EmptyList.INSTANCE;
         }

         return certificates;
      default:
         // The supplier's own result is dropped, so callers using these ids only ever get Unit.
         block.invoke();
         return Unit.INSTANCE;
      }
   }
}
