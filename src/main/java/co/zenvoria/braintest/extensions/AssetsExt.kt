package co.zenvoria.braintest.extensions

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import org.json.JSONObject

/**
 * Reads "<fileName>.json" from the assets root and parses it into T; returns null on IOException.
 */
fun <T> AssetManager.fromJsonFile(fileName: String, typeToken: TypeToken<T>) : T?{
    
    try {
        // Open file from assets
        val ins = this.open("$fileName.json") // json file extension

        // Read the file to byte array
        val size: Int = ins.available()
        val buffer = ByteArray(size)
        // A single read into an available()-sized buffer; a short read leaves trailing zero bytes.
        ins.read(buffer)
        ins.close()

        // Convert byte array to string
        val data = String(buffer, Charsets.UTF_8)

        // Parse JSON string to the model type described by the type token
        // The TypeToken keeps generic arguments such as List<Item> that erasure would drop.
        return Gson().fromJson<T>(data, typeToken.type)
    }
    catch (e:IOException){e.printStackTrace()}
    return null
}

/**
 * Looks under "json/" and returns an empty JSONObject on any failure, including malformed JSON.
 */
fun AssetManager.toJson(fileName: String): JSONObject {
    try {
        // Open file from assets
        val ins = this.open("json/$fileName.json") // json file extension

        // Read the file to byte array
        val size: Int = ins.available()
        val buffer = ByteArray(size)
        ins.read(buffer)
        ins.close()

        // Convert byte array to string
        val data = String(buffer, Charsets.UTF_8)        
        // Throws JSONException on invalid text, which the catch below absorbs.
        return JSONObject(data)
    } catch (e: Exception) {
        e.printStackTrace()        
    }
    return JSONObject()
}
