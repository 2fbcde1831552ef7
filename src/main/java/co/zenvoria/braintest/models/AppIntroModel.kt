package co.zenvoria.braintest.models

// intro models for the app intro
data class AppIntroModel(var image: Int, var heading: String, var content: String)
