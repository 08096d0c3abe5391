/*
 * Keeps editable settings in a private SharedPreferences file. The additive list, the allergen
 * list and a category-to-assignment map are stored as Gson JSON strings, and the label size and
 * copy count as plain ints. Every getter has a fallback for an absent key. The two list getters
 * fall back to the AllergenAdditiveData defaults and the map getter to an empty map when parsing
 * throws. saveCategoryMapping reads the current map through getCategoryMappings before writing it
 * back.
 */
package de.seltezo.restant.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CategoryAssignment;
import unnamed.CategoryMapTypeToken;
import unnamed.EmptyMap;
import unnamed.LabelConfig;

public final class SettingsStore {
   public final SharedPreferences prefs;
   public final Gson gson;

   public SettingsStore(Context context) {
      this.prefs = context.getSharedPreferences("restant_prefs", Context.MODE_PRIVATE);
      this.gson = new Gson();
   }

   /**
    * Stored JSON takes precedence over the defaults. If parsing throws, the stack trace is printed
    * and the defaults are returned, so a corrupt value does not reach the caller as an exception.
    */
   public final List<AllergenAdditiveData.Additive> getAdditives() {
      String json = this.prefs.getString("additives_config", null);
      if (json != null) {
         try {
            Type type = (new AdditiveListTypeToken()).getType();
            return this.gson.fromJson(json, type);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return AllergenAdditiveData.INSTANCE.getDEFAULT_ADDITIVES();
   }

   public final List<AllergenAdditiveData.Allergen> getAllergens() {
      String json = this.prefs.getString("allergens_config", null);
      if (json != null) {
         try {
            Type type = (new AllergenListTypeToken()).getType();
            return this.gson.fromJson(json, type);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return AllergenAdditiveData.INSTANCE.getDEFAULT_ALLERGENS();
   }

   /**
    * Unlike the list getters, an absent key or a parse failure gives an empty map, and nothing is
    * printed.
    */
   public final Map<String, CategoryAssignment> getCategoryMappings() {
      String json = this.prefs.getString("category_mappings", null);
      EmptyMap empty = EmptyMap.INSTANCE;
      if (json == null) {
         return empty;
      }
      try {
         Type type = (new CategoryMapTypeToken()).getType();
         return this.gson.fromJson(json, type);
      } catch (Exception e) {
         return empty;
      }
   }

   /**
    * Reads the map, copies it, puts the entry and writes the whole map back. The LinkedHashMap
    * copy keeps key order, and a repeated category overwrites its old assignment. Example: with
    * {A=x} stored, saving (B, y) writes {A=x, B=y}, and then saving (A, z) writes {A=z, B=y}.
    */
   public final void saveCategoryMapping(String category, CategoryAssignment assignment) {
      Map current = this.getCategoryMappings();
      Map updated = new LinkedHashMap<>(current);
      updated.put(category, assignment);
      this.prefs.edit().putString("category_mappings", this.gson.toJson(updated)).apply();
   }

   /**
    * What saveLabelConfig stored; a fresh install gets the MEDIUM size and one copy.
    */
   public final LabelConfig getLabelConfig() {
      return new LabelConfig(this.prefs.getInt("label_width_mm", LabelConfig.MEDIUM.widthMm), this.prefs.getInt("label_height_mm", LabelConfig.MEDIUM.heightMm), this.prefs.getInt("label_quantity", 1));
   }

   public final void saveLabelConfig(LabelConfig config) {
      // Writes the keys that getLabelConfig reads, with copies stored as label_quantity. apply()
      // updates memory at once and writes to disk in the background.
      this.prefs.edit().putInt("label_width_mm", config.widthMm).putInt("label_height_mm", config.heightMm).putInt("label_quantity", config.copies).apply();
   }
}
