package unnamed

import com.google.gson.reflect.TypeToken

// Gson type token for the food name → category mappings
class CategoryMapTypeToken : TypeToken<Map<String, CategoryAssignment>>()
