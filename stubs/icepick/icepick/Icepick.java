// Stand-in for Icepick (the library is not served): saves and restores the @State fields of a
// target and its superclasses by reflection, each under its class and field name. The values
// must be Serializable.
package icepick;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Field;

public final class Icepick {
  private Icepick() {
  }

  public static void saveInstanceState(Object target, Bundle state) {
    copy(target, state, true);
  }

  public static void restoreInstanceState(Object target, Bundle state) {
    if (state != null) {
      copy(target, state, false);
    }
  }

  private static void copy(Object target, Bundle state, boolean save) {
    for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (!field.isAnnotationPresent(State.class)) {
          continue;
        }
        String key = type.getName() + "." + field.getName();
        // setAccessible lets private @State fields work in this stub, unlike Icepick, whose
        // generated helpers need non-private fields.
        field.setAccessible(true);
        try {
          if (save) {
            state.putSerializable(key, (Serializable) field.get(target));
          } else if (state.containsKey(key)) {
            field.set(target, state.getSerializable(key));
          }
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
