/*
 * Describes a serializable type's structure: its serial name and kind, plus each element's name,
 * descriptor, annotations and optional flag. The constructor copies all of these from a
 * DescriptorBuilder into arrays indexed by element position. Name lookups use a name-to-index map
 * built once in the constructor, and the hash code comes from a LazyBinding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PluginGeneratedSerialDescriptor implements RequestInfo, CachedElementNames {

   public final String serialName;
   public final AnimationBase kind;
   /**
    * Supplied apart from the builder's lists; every positional accessor indexes the arrays
    * directly, so an index outside an array's bounds throws ArrayIndexOutOfBoundsException.
    */
   public final int elementsCount;
   /**
    * Set form of the names for getElementNames; repeated names collapse here but stay separate in
    * elementNamesArray.
    */
   public final HashSet elementNames;
   public final String[] elementNamesArray;
   public final RequestInfo[] elementDescriptors;
   public final List[] elementAnnotations;
   public final boolean[] elementOptional;
   public final Map elementIndices;
   public final RequestInfo[] typeParameterDescriptors;
   public final LazyBinding hashCodeLazy;


   public PluginGeneratedSerialDescriptor(String serialName, AnimationBase kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
      this.serialName = serialName;
      this.kind = kind;
      this.elementsCount = elementsCount;
      ArrayList names = builder.elementNames;
      HashSet nameSet = new HashSet<>(CollectionsUtil.mapCapacity(Iterables.collectionSizeOrDefault(names, 12)));
      CollectionUtils.toCollection(names, nameSet);
      this.elementNames = nameSet;
      this.elementNamesArray = (String[])names.toArray(new String[0]);
      this.elementDescriptors = BundleFactory.toDescriptorArray(builder.elementDescriptors);
      this.elementAnnotations = (List[])builder.elementAnnotations.toArray(new List[0]);
      this.elementOptional = CollectionUtils.toBooleanArray(builder.elementOptionality);
      IndexedIterable indexedNames = new IndexedIterable(new SwitchProvider(this.elementNamesArray, 7), 0);
      ArrayList pairs = new ArrayList<>(Iterables.collectionSizeOrDefault(indexedNames, 10));
      Iterator iterator = indexedNames.iterator();

      while(true) {
         IndexedIterator indexedIterator = (IndexedIterator)iterator;
         // The loop ends when the wrapped source iterator runs out.
         if(!indexedIterator.source.hasNext()) {
            break;
         }

         // Each item carries a name and its index, which become a (name, index) pair for
         // elementIndices.
         IndexedItem item = (IndexedItem)indexedIterator.next();
         Object name = item.value;
         Integer index = item.index;
         pairs.add(new Pair(name, index));
      }

      this.elementIndices = CollectionsUtil.toMap(pairs);
      this.typeParameterDescriptors = BundleFactory.toDescriptorArray(typeParameters);
      ViewModelInitializer initializer = new ViewModelInitializer(this, 11);
      // The hash is not computed here; hashCode reads it from this LazyBinding.
      this.hashCodeLazy = new LazyBinding(initializer);
   }

   @Override
   public final String getSerialName() {
      return this.serialName;
   }

   @Override
   public final Set getElementNames() {
      return this.elementNames;
   }

   @Override
   public final boolean isNullable() {
      return false;
   }

   @Override
   public final int getElementIndex(String name) {
      Integer index = (Integer)this.elementIndices.get(name);
      // An unknown name yields -3 instead of throwing.
      return index != null?index.intValue():-3;
   }

   @Override
   public final AnimationBase getKind() {
      return this.kind;
   }

   @Override
   public final boolean equals(Object other) {
      // The same object is equal at once. Otherwise the other must be this class with the same
      // serial name, equal type-parameter descriptors (compared elementwise by Arrays.equals) and
      // the same element count. Element names, annotations and optional flags are not compared.
      if(this != other) {
         if(other instanceof PluginGeneratedSerialDescriptor) {
            RequestInfo descriptor = (RequestInfo)other;
            if(this.serialName.equals(descriptor.getSerialName())) {
               PluginGeneratedSerialDescriptor otherDescriptor = (PluginGeneratedSerialDescriptor)other;
               if(Arrays.equals(this.typeParameterDescriptors, otherDescriptor.typeParameterDescriptors)) {
                  int otherCount = descriptor.getElementsCount();
                  int count = this.elementsCount;
                  if(count == otherCount) {
                     for(int index = 0; index < count; index++) {
                        RequestInfo[] descriptors = this.elementDescriptors;
                        // Only each element descriptor's serial name and kind are compared, not
                        // that descriptor's own elements.
                        if(!Equality.areEqual(descriptors[index].getSerialName(), descriptor.getElementDescriptor(index).getSerialName()) || !Equality.areEqual(descriptors[index].getKind(), descriptor.getElementDescriptor(index).getKind())) {
                           return false;
                        }
                     }

                     return true;
                  }
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int getElementsCount() {
      return this.elementsCount;
   }

   @Override
   public final String getElementName(int index) {
      return this.elementNamesArray[index];
   }

   @Override
   public final List getAnnotations() {
      // Descriptor-level annotations are always empty here; per-element ones come from
      // elementAnnotations.
      return (List)EmptyList.INSTANCE;
   }

   @Override
   public final List getElementAnnotations(int index) {
      return this.elementAnnotations[index];
   }

   @Override
   public final int hashCode() {
      return ((Number)this.hashCodeLazy.getValue()).intValue();
   }

   @Override
   public final RequestInfo getElementDescriptor(int index) {
      return this.elementDescriptors[index];
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isElementOptional(int index) {
      return this.elementOptional[index];
   }

   @Override
   public final String toString() {
      // Produces serialName( followed by the indices 0 up to but not including elementsCount, each
      // turned into text by a SwitchFunction on this descriptor and joined with ", ", then ).
      return CollectionUtils.joinToString(IntRanges.until(0, this.elementsCount), ", ", this.serialName + '(', ")", new SwitchFunction(this, 21), 24);
   }
}
