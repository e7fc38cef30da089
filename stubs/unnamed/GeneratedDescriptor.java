// Stand-in for kotlinx.serialization's plugin-generated descriptor (ViewModelInitializer case 11); no job reaches it.
package unnamed;

/** A generated serial descriptor and its type parameters. */
final class GeneratedDescriptor {
    Object[] typeParameters;
}
