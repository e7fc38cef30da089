/*
 * Holds prebuilt header fields for gRPC requests: https and http schemes, POST and GET methods,
 * the gRPC content type and te set to trailers. They are created once when the class loads and
 * shared by all callers.
 */
package unnamed;

public abstract class GrpcHeaders {
   public static final HeaderField SCHEME_HTTPS;
   public static final HeaderField SCHEME_HTTP;
   public static final HeaderField METHOD_POST;
   public static final HeaderField METHOD_GET;
   public static final HeaderField CONTENT_TYPE_GRPC;
   public static final HeaderField TE_TRAILERS;

   static {
      SCHEME_HTTPS = new HeaderField(HeaderField.SCHEME, "https");
      SCHEME_HTTP = new HeaderField(HeaderField.SCHEME, "http");
      METHOD_POST = new HeaderField(HeaderField.METHOD, "POST");
      METHOD_GET = new HeaderField(HeaderField.METHOD, "GET");
      CONTENT_TYPE_GRPC = new HeaderField(GrpcKeys.CONTENT_TYPE.name, "application/grpc");
      TE_TRAILERS = new HeaderField("te", "trailers");
   }
}
