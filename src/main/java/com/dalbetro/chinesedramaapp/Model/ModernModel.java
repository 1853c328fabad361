/*
 * Keeps nine String values for one entry (Title, Doc, No, Img, ID, F_ID, Status, EPS, Embed). Each
 * value has one getter and one setter that read or overwrite it directly. Values are stored
 * exactly as passed, so null, empty or duplicate values are neither rejected nor changed.
 */
package com.dalbetro.chinesedramaapp.Model;

public class ModernModel {

    private String Title;
    private String Doc;
    private String No;
    private String Img;
    private String ID;
    private String F_ID;
    private String Status;
    private String EPS;
    private String Embed;

    /**
     * All nine fields stay null here until their setters run, so callers must not assume any
     * getter returns a non-null value.
     */
    public ModernModel() {
    }

    /**
     * Assigns the arguments in the same order as the fields are declared. With nine String
     * parameters, a misordered call compiles cleanly but stores, for example, the Img value under
     * Doc.
     */
    public ModernModel(String title, String doc, String no, String img, String ID,String f_id,String Status,String EPS,String Embed) {
        this.Title = title;
        this.Doc = doc;
        this.No = no;
        this.Img = img;
        this.ID = ID;
        this.F_ID = f_id;
        this.Status = Status;
        this.EPS = EPS;
        this.Embed = Embed;
    }

    public String getEmbed() {
        return Embed;
    }

    public void setEmbed(String embed) {
        Embed = embed;
    }

    public String getF_ID() {
        return F_ID;
    }

    public void setF_ID(String f_ID) {
        F_ID = f_ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDoc() {
        return Doc;
    }

    public void setDoc(String doc) {
        Doc = doc;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getEPS() {
        return EPS;
    }

    public void setEPS(String EPS) {
        this.EPS = EPS;
    }



}
