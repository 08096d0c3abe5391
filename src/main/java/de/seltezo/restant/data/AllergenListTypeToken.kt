package de.seltezo.restant.data

import com.google.gson.reflect.TypeToken

// Gson type token for a list of allergens
class AllergenListTypeToken : TypeToken<List<AllergenAdditiveData.Allergen>>()
