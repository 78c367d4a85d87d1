/*
 * Looks up keys strictly and builds maps from FlagEntry pairs or other maps. The builders choose a
 * shared empty map, a singleton map or an insertion-ordered, presized LinkedHashMap by element
 * count.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends MapsBase {

   /**
    * For a DefaultingMap, an absent key yields its default value. Otherwise a stored null is
    * returned only when the key is present, and a missing key throws NoSuchElementException.
    */
   public static Object getOrThrow(Map map, Object key) {
      Object value;
      if (map instanceof DefaultingMap) {
         value = map.containsKey(key) ? map.get(key) : ((DefaultingMap) map).getDefaultValue();
      } else {
         value = map.get(key);
         if (value == null && !map.containsKey(key)) {
            String message = "Key " + key + " is missing in the map.";
            throw new NoSuchElementException(message);
         }
      }

      return value;
   }


   /**
    * Zero pairs give the shared EmptyMap and one pair gives a singleton map. Larger lists keep
    * insertion order, and a later duplicate key overwrites the earlier value.
    */
   public static Map pairListToMap(ArrayList pairs) {
      Map map;
      switch (pairs.size()) {
      case 0:
         map = EmptyMap.INSTANCE;
         break;
      case 1:
         FlagEntry first = (FlagEntry) pairs.get(0);
         map = Collections.singletonMap(first.key, first.value);
         break;
      default:
         map = new LinkedHashMap(MapsBase.mapCapacity(pairs.size()));
         for (Object element : pairs) {
            FlagEntry pair = (FlagEntry) element;
            map.put(pair.key, pair.value);
         }
      }

      return map;
   }

   public static Map copyToMap(Map source) {
      Map result;
      switch (source.size()) {
      case 0:
         result = EmptyMap.INSTANCE;
         break;
      case 1:
         Map.Entry entry = (Map.Entry) source.entrySet().iterator().next();
         result = Collections.singletonMap(entry.getKey(), entry.getValue());
         break;
      default:
         result = new LinkedHashMap(source);
      }

      return result;
   }

   /**
    * Unlike pairListToMap, a single pair here goes into a LinkedHashMap rather than a singleton
    * map.
    */
   public static Map pairsToMap(FlagEntry... pairs) {
      Map map;
      if (pairs.length > 0) {
         map = new LinkedHashMap(MapsBase.mapCapacity(pairs.length));
         for (FlagEntry pair : pairs) {
            map.put(pair.key, pair.value);
         }
      } else {
         map = EmptyMap.INSTANCE;
      }

      return map;
   }

}
