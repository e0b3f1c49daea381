/*
 * Reads and writes GroupInfo with kotlinx.serialization as a structure of five elements in a fixed
 * order: bridgeNumber, bridgeName, groupId, groupName and type. Serialization writes every element
 * in that order. Deserialization accepts them in whatever order the decoder reports and records
 * which ones arrived in a bit mask. It leaves the missing-field check to the GroupInfo constructor
 * that takes that mask.
 */
package app.myphone;

import kotlinx.serialization.UnknownFieldException;
import le.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GroupInfoSerializer implements GeneratedSerializer {

   public static final GroupInfoSerializer INSTANCE = new GroupInfoSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The false flags mark every element as required, matching the mask check in GroupInfo.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telvafen.myphone.state.GroupInfo", INSTANCE, 5);
      serialDescriptor.addElement("bridgeNumber", false);
      serialDescriptor.addElement("bridgeName", false);
      serialDescriptor.addElement("groupId", false);
      serialDescriptor.addElement("groupName", false);
      serialDescriptor.addElement("type", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Element 4 uses the enum serializer kept in GroupInfo, so both directions share it; the
      // string and int elements use the library's built-in serializers.
      KSerializer typeSerializer = GroupInfo.$childSerializers[4];
      KSerializer[] serializers = new KSerializer[5];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = IntSerializer.INSTANCE;
      serializers[3] = stringSerializer;
      serializers[4] = typeSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      KSerializer[] serializers = GroupInfo.$childSerializers;
      String bridgeNumber = null;
      String bridgeName = null;
      String groupName = null;
      GroupKind type = null;
      int seen = 0;
      int groupId = 0;
      boolean reading = true;

      // The loop runs until decodeElementIndex returns -1, meaning no elements are left. Each
      // index sets bit 1 << index in seen, and an index outside 0 to 4 raises
      // UnknownFieldException.
      while (reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        type = (GroupKind) composite.decodeSerializableElement(serialDescriptor, 4, serializers[4], type);
                        seen |= 16;
                     } else {
                        groupName = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                     }
                  } else {
                     groupId = composite.decodeIntElement(serialDescriptor, 2);
                     seen |= 4;
                  }
               } else {
                  bridgeName = composite.decodeStringElement(serialDescriptor, 1);
                  seen |= 2;
               }
            } else {
               bridgeNumber = composite.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // Example: input lacking groupName leaves seen at 1 + 2 + 4 + 16 = 23, not 31, so the
      // constructor raises a missing-field error. An absent groupId would otherwise have stayed 0.
      return new GroupInfo(seen, bridgeNumber, bridgeName, groupId, groupName, type);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
      GroupInfo value = (GroupInfo) obj;
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // These element indexes must match the descriptor and deserialize, or a written value would
      // be read back into the wrong field.
      composite.encodeStringElement(serialDescriptor, 0, value.bridgeNumber);
      composite.encodeStringElement(serialDescriptor, 1, value.bridgeName);
      composite.encodeIntElement(serialDescriptor, 2, value.groupId);
      composite.encodeStringElement(serialDescriptor, 3, value.groupName);
      composite.encodeSerializableElement(serialDescriptor, 4, GroupInfo.$childSerializers[4], value.type);
      composite.endStructure(serialDescriptor);
   }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Delegates to the default implementation from GeneratedSerializer.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
