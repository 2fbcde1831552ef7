package co.zenvoria.braintest.models

// detailed result
data class DetailedResultModel(var resultType: String, var resultIcon: Int, var resultDescription: String)
