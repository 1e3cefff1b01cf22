/*
 * Names a material and its Integer code, mapped by Gson to the name and material_code keys; the
 * code is boxed, so a missing key makes getMaterialCode return null.
 */
package retail.model;

public class Material {
    @com.google.gson.annotations.Expose
@com.google.gson.annotations.SerializedName("name")
private String name;
    @com.google.gson.annotations.Expose
@com.google.gson.annotations.SerializedName("material_code")
private Integer materialCode;

    public Material(String name, Integer materialCode) {
        this.name = name;
        this.materialCode = materialCode;
    }

    public Integer getMaterialCode() {
        return materialCode;
    }

    public String getName() {
        return name;
    }
}
