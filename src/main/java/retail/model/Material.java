package retail.model;

/**
 * materialCode is a boxed Integer, so it may be null; unboxing then throws.
 */
public class Material {
    @b4.a_2
@b4.c_2("name")
private String name;
    @b4.a_2
@b4.c_2("material_code")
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
