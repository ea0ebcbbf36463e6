/*
 * Produces a TypeAdapter for object types: create asks the constructor source a for an
 * ObjectConstructor, then getBoundFields walks the class hierarchy and builds a BoundField for
 * each JSON name, and Adapter uses both. Writing walks the bound fields in map order and emits
 * each whose write check passes; reading constructs an empty instance first and then fills fields
 * as their names appear. Excluder c decides inclusion per direction, names come from
 * SerializedName or naming strategy b, and per-field adapters come from JsonAdapter annotations
 * through d or else from the Gson context.
 */
package com.google.gson.internal.bind;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.reflect.ReflectionAccessor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds reflective adapters that read and write an object's fields by JSON name, walking
 * superclasses up to Object.
 */
public final class ReflectiveFieldAdapterFactory implements TypeAdapterFactory {
   /**
    * Supplies the ObjectConstructor that Adapter.read uses to make each empty instance.
    */
   private final ConstructorConstructor a;
   private final FieldNamingStrategy b;
   private final Excluder c;
   /**
    * Resolves adapters named by a field's JsonAdapter annotation.
    */
   private final JsonAdapterAnnotationTypeAdapterFactory d;
   /**
    * Makes each bound field accessible, so get and set work on private fields.
    */
   private final ReflectionAccessor e = ReflectionAccessor.getInstance();

   public ReflectiveFieldAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
      this.a = constructorConstructor;
      this.b = fieldNamingPolicy;
      this.c = excluder;
      this.d = jsonAdapterFactory;
   }

   /**
    * Instance form that applies this factory's excluder c; it is called once for writing and once
    * for reading for each field.
    */
   public boolean a(Field f, boolean serialize) {
      return a(f, serialize, this.c);
   }

   /**
    * A field is bound for a direction only if neither its declared type nor the field itself is
    * excluded.
    */
   static boolean a(Field f, boolean serialize, Excluder excluder) {
      return !excluder.excludeClass(f.getType(), serialize) && !excluder.excludeField(f, serialize);
   }

   /**
    * Without SerializedName, naming strategy b gives the one name. Otherwise value() comes first
    * and is used for writing, then the alternates: value "id" with alternate {"uid"} gives ["id",
    * "uid"].
    */
   private List<String> a(Field f) {
      SerializedName annotation = f.getAnnotation(SerializedName.class);
      if(annotation == null) {
         String name = this.b.translateName(f);
         return Collections.singletonList(name);
      } else {
         String serializedName = annotation.value();
         String[] alternates = annotation.alternate();
         if(alternates.length == 0) {
            return Collections.singletonList(serializedName);
         } else {
            // Capacity is the alternates plus the primary name, so the list never grows.
            ArrayList fieldNames = new ArrayList(alternates.length + 1);
            fieldNames.add(serializedName);
            String[] names = alternates;
            int count = alternates.length;

            for(int index = 0; index < count; ++index) {
               String alternate = names[index];
               fieldNames.add(alternate);
            }

            return fieldNames;
         }
      }
   }

   @Override
   public <T> TypeAdapter<T> create(final Gson context, TypeToken<T> type) {
      Class raw = type.getRawType();
      // Primitive raw types such as int.class fail this check, and returning null lets Gson try
      // other factories.
      if(!Object.class.isAssignableFrom(raw)) {
         return null;
      } else {
         ObjectConstructor constructor = this.a.get(type);
         // Fields are bound once here, and the map is shared by every read and write of this
         // adapter.
         return new Adapter(constructor, this.getBoundFields(context, type, raw));
      }
   }

   private BoundField createBoundField(final Gson context, final Field field, final String name, final TypeToken<?> fieldType, boolean serialize, boolean deserialize) {
      // Judged on the declared field type, so an Integer field is not primitive and can receive
      // null.
      final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
      JsonAdapter annotation = (JsonAdapter)field.getAnnotation(JsonAdapter.class);
      TypeAdapter mapped = null;
      if(annotation != null) {
         // The annotation's adapter is looked up with the field type already resolved against type
         // variables.
         mapped = this.d.getTypeAdapter(this.a, context, fieldType, annotation);
      }

      // Only a JsonAdapter-supplied adapter is used as is. Otherwise writes are wrapped so the
      // value's runtime type picks the adapter, for example a subclass instance in a
      // superclass-typed field.
      final boolean jsonAdapterPresent = mapped != null;
      if(mapped == null) {
         // Resolved once when binding, not per value, and reused for every read of this field.
         mapped = context.getAdapter(fieldType);
      }

      final TypeAdapter typeAdapter2 = mapped;
      return new BoundField(name, serialize, deserialize) {
         @Override
         void a(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
            Object fieldValue = field.get(value);
            // The wrapper is created on every write; with a JsonAdapter, the annotated adapter is
            // used even for subclass values.
            TypeAdapter t = jsonAdapterPresent?typeAdapter2:new TypeAdapterRuntimeTypeWrapper(context, typeAdapter2, fieldType.getType());
            t.write(writer, fieldValue);
         }

         @Override
         void a(JsonReader reader, Object value) throws IOException, IllegalAccessException {
            // Reading always uses the declared-type adapter, never the runtime-type wrapper, since
            // no value exists yet.
            Object fieldValue = typeAdapter2.read(reader);
            // A JSON null is not stored into a primitive field, which keeps the value it had after
            // construction.
            if(fieldValue != null || !isPrimitive) {
               field.set(value, fieldValue);
            }

         }

         // a field that holds its own owner is not written
         @Override
         public boolean a(Object value) throws IOException, IllegalAccessException {
            // Fields excluded from writing are skipped as well.
            return !this.i?false:field.get(value) != value;
         }
      };
   }

   /**
    * Subclass fields are added before superclass fields, and LinkedHashMap keeps that order for
    * writing. Interfaces get no fields.
    */
   private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> type, Class<?> raw) {
      // A later put for the same name replaces the entry and returns the old one, which the clash
      // check below relies on.
      LinkedHashMap result = new LinkedHashMap();
      if(raw.isInterface()) {
         return result;
      } else {
         Type declaredType = type.getType();
         TypeToken currentType = type;

         // Stops at Object, so Object's own fields are never bound; for raw Object the loop never
         // runs and the map stays empty.
         for(Class currentRaw = raw; currentRaw != Object.class; currentRaw = currentType.getRawType()) {
            Field[] fields;
            int fieldCount = (fields = currentRaw.getDeclaredFields()).length;

            for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
               Field field = fields[fieldIndex];
               // Each direction is decided separately, so a field can be write-only or read-only.
               boolean serialize = this.a(field, true);
               boolean deserialize = this.a(field, false);
               if(serialize || deserialize) {
                  // Only fields bound in some direction are made accessible; fully excluded ones
                  // never reach the map.
                  this.e.makeAccessible(field);
                  // Resolves type variables against the current type: field T in Box<T>, seen
                  // through Box<String>, becomes String.
                  Type fieldType = $Gson$Types.resolve(currentType.getType(), currentRaw, field.getGenericType());
                  List fieldNames = this.a(field);
                  BoundField previous = null;
                  int i = 0;

                  for(int size = fieldNames.size(); i < size; ++i) {
                     String name = (String)fieldNames.get(i);
                     // alternate names are only used for reading
                     if(i != 0) {
                        // Once cleared, serialize stays false for the remaining names, so only the
                        // first name is written: names [id, uid] give a writable id and a
                        // read-only uid.
                        serialize = false;
                     }

                     // Every name, primary and alternate, gets its own BoundField over the same
                     // Java field.
                     BoundField boundField = this.createBoundField(context, field, name, TypeToken.get(fieldType), serialize, deserialize);
                     // put returns any field already bound to this name, whether through this
                     // field's own names, an earlier field or a subclass.
                     BoundField replaced = (BoundField)result.put(name, boundField);
                     // Only the first replaced entry is kept, so the error reports the earliest
                     // clash found for this field.
                     if(previous == null) {
                        previous = replaced;
                     }
                  }

                  // Two bound fields sharing a JSON name, including across the class hierarchy,
                  // are rejected. The message names the first clash.
                  if(previous != null) {
                     throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.h);
                  }
               }
            }

            // Resolving the superclass against the current type carries type arguments up, as in
            // Sub extends Base<String>.
            currentType = TypeToken.get($Gson$Types.resolve(currentType.getType(), currentRaw, currentRaw.getGenericSuperclass()));
         }

         return result;
      }
   }

   /**
    * Applies the bound-field map to one concrete type; its only state is the two final fields set
    * at construction.
    */
   public static final class Adapter<T> extends TypeAdapter<T> {
      private final ObjectConstructor<T> constructor;
      private final Map<String, BoundField> boundFields;

      Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
         this.constructor = constructor;
         this.boundFields = boundFields;
      }

      @Override
      public void write(JsonWriter out, T value) throws IOException {
         // A null value is written as JSON null rather than as an empty object.
         if(value == null) {
            out.nullValue();
         } else {
            out.beginObject();

            try {
               Iterator iterator = this.boundFields.values().iterator();

               while(iterator.hasNext()) {
                  BoundField boundField = (BoundField)iterator.next();
                  // Uses the field's own write check, so a field may be left out for one object
                  // and written for another.
                  if(boundField.a(value)) {
                     // Alternate-name entries are also in the map but fail the check above because
                     // their write flag is false, so each field is written once under its primary
                     // name.
                     out.name(boundField.h);
                     boundField.a(out, value);
                  }
               }
            } catch (IllegalAccessException e) {
               // Fields were made accessible when bound, so an access error is not expected here.
               throw new AssertionError(e);
            }

            // Closes the object opened above; it is reached only when every field wrote without
            // throwing.
            out.endObject();
         }
      }

      @Override
      public T read(JsonReader in) throws IOException {
         // Peeks first, so a JSON null produces a null result without constructing an instance.
         if(in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
         } else {
            // The instance is created before any name is read, so fields absent from the JSON keep
            // their constructed values.
            T instance = this.constructor.construct();

            try {
               in.beginObject();

               while(in.hasNext()) {
                  String name = in.nextName();
                  // Alternate names map to their own BoundField for the same Java field, so either
                  // name sets it; if both appear, the one read later wins.
                  BoundField field = this.boundFields.get(name);
                  // Unknown names and fields bound only for writing are skipped with their whole
                  // value. A repeated name overwrites the earlier value.
                  if(field != null && field.j) {
                     field.a(in, instance);
                  } else {
                     in.skipValue();
                  }
               }
            } catch (IllegalStateException e) {
               // Reader state errors, such as an array where an object is expected, surface as
               // JsonSyntaxException.
               throw new JsonSyntaxException(e);
            } catch (IllegalAccessException e) {
               throw new AssertionError(e);
            }

            // Consumes the closing brace after the loop has drained every name.
            in.endObject();
            return instance;
         }
      }
   }

   /**
    * One JSON name h, with whether it is written (i) and read (j).
    */
   abstract static class BoundField {
      /**
       * The JSON name this entry is written under or matched against.
       */
      final String h;
      final boolean i;
      final boolean j;

      protected BoundField(String name, boolean serialized, boolean deserialized) {
         this.h = name;
         this.i = serialized;
         this.j = deserialized;
      }

      /**
       * Decides whether the field is written for this owner object.
       */
      abstract boolean a(Object value) throws IOException, IllegalAccessException;

      /**
       * Writes the field's value taken from the owner.
       */
      abstract void a(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

      /**
       * Reads one JSON value and stores it into the owner.
       */
      abstract void a(JsonReader reader, Object value) throws IOException, IllegalAccessException;
   }
}
