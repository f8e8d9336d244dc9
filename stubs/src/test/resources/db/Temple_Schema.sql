-- Test schema for the SQL Server stand-in: a table, a view, a seed row and a procedure
CREATE TABLE Booking (
    BookingId int IDENTITY(1,1) PRIMARY KEY,
    Name nvarchar(50),
    B_StartDate varchar(10),
    Nos int,
    Amount float
)
GO
CREATE VIEW vw_Booking AS
SELECT BookingId, Name, convert(varchar(10), convert(date, B_StartDate, 105), 23) AS StartDate FROM Booking
GO
INSERT INTO Booking (Name, B_StartDate, Nos, Amount) VALUES (N'Seed', '05-03-2024', NULL, NULL)
GO
CREATE PROCEDURE Pro_Booking_InsertUpdate @BookingId int, @Name nvarchar(50), @B_StartDate varchar(10),
    @Amount float, @Insert_Update varchar(10)
AS
BEGIN
    SET NOCOUNT ON;
    INSERT INTO Booking (Name, B_StartDate, Amount)
    SELECT @Name, @B_StartDate, @Amount WHERE @Insert_Update = 'Insert'
    UPDATE Booking SET Name = @Name, Amount = @Amount
    WHERE BookingId = @BookingId AND @Insert_Update = 'Update'
END
GO
