package de.seltezo.restant.data

import com.google.gson.reflect.TypeToken

// Gson type token for a list of additives
class AdditiveListTypeToken : TypeToken<List<AllergenAdditiveData.Additive>>()
